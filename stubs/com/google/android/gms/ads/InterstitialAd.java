// Stand-in for the Ads SDK: with no ad network, each load answers no fill.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	public String adUnitId;
	public AdListener adListener;
	public AdRequest adRequest;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		this.adRequest = adRequest;
		// Calls the listener inside this call and needs one set; the SDK answers later.
		adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
	}

	// Shows the loaded ad; none ever loads.
	public void b() {
	}
}
