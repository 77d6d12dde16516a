/*
 * A protocol-buffer nano message with one string field, number 1, whose default is the empty
 * string. clear resets the field and marks the cached size as not yet computed. writeTo and
 * computeSerializedSize both leave the field out when it is empty, so the written bytes and the
 * computed size agree. mergeFrom keeps the last value it reads for the field.
 */
package com.google.a.a;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public interface a {

	final class a_2 extends MessageNano {

		public String a;

		public a_2() {
			clear();
		}

		public a_2 clear() {
			a = "";
			cachedSize = -1;
			return this;
		}

		// Reads fields until the end of input; tag 10 is field 1 (string), others are skipped
		@Override
		public a_2 mergeFrom(CodedInputByteBufferNano input) throws IOException {
			while (true) {
				int tag = input.readTag();
				switch (tag) {
				case 0:
					return this;
				// 10 is (1 << 3) | 2, which is field number 1 with the length-delimited wire type.
				case 10:
					this.a = input.readString();
					break;
				default:
					if (!WireFormatNano.parseUnknownField(input, tag))
						return this;
					break;
				}
			}
		}

		@Override
		public void writeTo(CodedOutputByteBufferNano output) throws IOException {
			if (!this.a.equals("")) {
				output.writeString(1, this.a);
			}
			super.writeTo(output);
		}

		@Override
		protected int computeSerializedSize() {
			int size = super.computeSerializedSize();
			if (!this.a.equals("")) {
				size += CodedOutputByteBufferNano.computeStringSize(1, this.a);
			}
			return size;
		}

	}

}
