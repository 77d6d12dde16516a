// Stand-in for Play services' protocol-buffer runtime: reads through protobuf-javanano.
package com.google.android.gms.internal;

import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.IOException;

public final class nb {

	final CodedInputByteBufferNano input;

	nb(CodedInputByteBufferNano input) {
		this.input = input;
	}

	// The next tag, or 0 at the end of input.
	public int a() throws ni {
		try {
			return input.readTag();
		} catch (IOException e) {
			throw new ni(e.getMessage());
		}
	}

	public String g() throws ni {
		try {
			return input.readString();
		} catch (IOException e) {
			throw new ni(e.getMessage());
		}
	}
}
