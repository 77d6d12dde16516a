// Stand-in for the Ads SDK: an app-install ad mapped for the SDK.
package com.google.android.gms.ads.b;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public class j {

	public String headline;
	public List<Drawable> images;
	public String body;
	public Drawable icon;
	public String callToAction;
	public double starRating;
	public String store;
	public String price;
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

	public void a(Drawable icon) {
		this.icon = icon;
	}

	public void c(String callToAction) {
		this.callToAction = callToAction;
	}

	public void a(double starRating) {
		this.starRating = starRating;
	}

	public void d(String store) {
		this.store = store;
	}

	public void e(String price) {
		this.price = price;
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
