// Stand-in for the Ads SDK: a content ad mapped for the SDK.
package com.google.android.gms.ads.b;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public class k {

	public String headline;
	public List<Drawable> images;
	public String body;
	public Drawable logo;
	public String callToAction;
	public String advertiser;
	public boolean overrideImpressionRecording;
	public boolean overrideClickHandling;

	public void a(String headline) {
		this.headline = headline;
	}

	public void a(List<Drawable> images) {
		this.images = images;
	}

	public void b(String body) {
		this.body = body;
	}

	public void a(Drawable logo) {
		this.logo = logo;
	}

	public void c(String callToAction) {
		this.callToAction = callToAction;
	}

	public void d(String advertiser) {
		this.advertiser = advertiser;
	}

	public void a(boolean overrideImpressionRecording) {
		this.overrideImpressionRecording = overrideImpressionRecording;
	}

	public void b(boolean overrideClickHandling) {
		this.overrideClickHandling = overrideClickHandling;
	}

	public void a(View view) {
	}
}
