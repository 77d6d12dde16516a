// Stand-in for Play services' protocol-buffer runtime: the message base, on protobuf-javanano.
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public abstract class nj extends MessageNano {

	// Play services' cached size, which messages reset; protobuf-javanano keeps its own.
	protected volatile int A = -1;

	public void a(nc output) throws nc.a {
	}

	protected int b() {
		return 0;
	}

	public abstract nj b(nb input) throws IOException;

	@Override
	public void writeTo(CodedOutputByteBufferNano output) throws IOException {
		a(new nc(output));
	}

	@Override
	protected int computeSerializedSize() {
		return b();
	}

	@Override
	public MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
		return b(new nb(input));
	}
}
