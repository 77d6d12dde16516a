// Stand-in for Play services' protocol-buffer runtime: writes through protobuf-javanano.
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedOutputByteBufferNano;

import java.io.IOException;

public final class nc {

	private final CodedOutputByteBufferNano output;

	nc(CodedOutputByteBufferNano output) {
		this.output = output;
	}

	public void a(int field, String value) throws a {
		try {
			output.writeString(field, value);
		} catch (IOException e) {
			throw new a(e.getMessage());
		}
	}

	public static int b(int field, String value) {
		return CodedOutputByteBufferNano.computeStringSize(field, value);
	}

	// No room left.
	public static class a extends IOException {

		a(String message) {
			super(message);
		}
	}
}
