// Stand-in for the Ads SDK: the view of a native ad.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

	public Object nativeAd;

	public NativeAdView(Context context) {
		super(context);
	}

	public void setNativeAd(Object nativeAd) {
		this.nativeAd = nativeAd;
	}
}
