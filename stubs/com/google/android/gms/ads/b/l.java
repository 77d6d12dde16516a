// Stand-in for the Ads SDK: a mediation request for native ads.
package com.google.android.gms.ads.b;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class l extends a_2 {

	public NativeAdOptions nativeAdOptions;
	public boolean appInstallAds;
	public boolean contentAds;

	public NativeAdOptions h() {
		return nativeAdOptions;
	}

	public boolean i() {
		return appInstallAds;
	}

	public boolean j() {
		return contentAds;
	}
}
