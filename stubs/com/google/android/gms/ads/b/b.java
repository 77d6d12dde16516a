// Stand-in for the Ads SDK: an adapter; a() destroys, b() pauses, c() resumes it.
package com.google.android.gms.ads.b;

import android.os.Bundle;

public interface b {

	void a();

	void b();

	void c();

	// Builds what an adapter tells the SDK of its interstitials.
	final class a {

		private final Bundle info = new Bundle();

		public a a(int capabilities) {
			info.putInt("capabilities", capabilities);
			return this;
		}

		public Bundle a() {
			return info;
		}
	}
}
