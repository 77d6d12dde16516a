// Stand-in for the Ads SDK: a banner; with no ad network, each load answers no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdSize adSize;
	public String adUnitId;
	public AdListener adListener;
	public AdRequest adRequest;
	public boolean destroyed;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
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

	// Resumes and pauses; no ad is ever shown.
	public void a() {
	}

	public void b() {
	}

	public void c() {
		destroyed = true;
	}
}
