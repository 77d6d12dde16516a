// Stand-in for Play services' protocol-buffer runtime: skips unknown fields.
package com.google.android.gms.internal;

import java.io.IOException;

public final class nm {

	// Returns false when the tag ends a group, and so ends the message.
	public static boolean a(nb input, int tag) throws ni {
		try {
			return input.input.skipField(tag);
		} catch (IOException e) {
			throw new ni(e.getMessage());
		}
	}
}
