// Stand-in for the Ads SDK: b() headline, c() images, d() body, e() icon,
// f() call to action, g() star rating, h() store, i() price.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class NativeAppInstallAd {

	public abstract CharSequence b();

	public abstract List<Drawable> c();

	public abstract CharSequence d();

	public abstract Drawable e();

	public abstract CharSequence f();

	public abstract Double g();

	public abstract CharSequence h();

	public abstract CharSequence i();

	public interface OnAppInstallAdLoadedListener {

		void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd);
	}
}
