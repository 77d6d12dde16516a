// Stand-in for Play services' protocol-buffer runtime: the parse error.
package com.google.android.gms.internal;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

public class ni extends InvalidProtocolBufferNanoException {

	public ni(String message) {
		super(message);
	}
}
