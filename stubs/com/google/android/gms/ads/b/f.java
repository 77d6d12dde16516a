// Stand-in for the Ads SDK: an interstitial's events, as in AdListener.
package com.google.android.gms.ads.b;

public interface f {

	void a(g adapter);

	void a(g adapter, int errorCode);

	void b(g adapter);

	void c(g adapter);

	void d(g adapter);

	void e(g adapter);
}
