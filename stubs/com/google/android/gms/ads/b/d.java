// Stand-in for the Ads SDK: a banner's events, as in AdListener.
package com.google.android.gms.ads.b;

public interface d {

	void a(c adapter);

	void a(c adapter, int errorCode);

	void b(c adapter);

	void c(c adapter);

	void d(c adapter);

	void e(c adapter);
}
