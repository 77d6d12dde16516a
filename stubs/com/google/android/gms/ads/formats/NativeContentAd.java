// Stand-in for the Ads SDK: b() headline, c() images, d() body, e() logo,
// f() call to action, g() advertiser.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

import java.util.List;

public abstract class NativeContentAd {

	public abstract CharSequence b();

	public abstract List<Drawable> c();

	public abstract CharSequence d();

	public abstract Drawable e();

	public abstract CharSequence f();

	public abstract CharSequence g();

	public interface OnContentAdLoadedListener {

		void onContentAdLoaded(NativeContentAd nativeContentAd);
	}
}
