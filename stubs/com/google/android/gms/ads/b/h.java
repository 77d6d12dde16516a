// Stand-in for the Ads SDK: a native ad's events, a() to d() as b() to e() in AdListener.
package com.google.android.gms.ads.b;

import com.google.android.gms.internal.is;

public interface h {

	void a(is adapter);

	void a(is adapter, int errorCode);

	void a(is adapter, j mapper);

	void a(is adapter, k mapper);

	void b(is adapter);

	void c(is adapter);

	void d(is adapter);
}
