// Stand-in for the Ads SDK: loads native ads; with no ad network, each answers no fill.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public final class AdLoader {

	public String adUnitId;
	public AdListener adListener;
	public NativeAdOptions nativeAdOptions;
	public NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallAdListener;
	public NativeContentAd.OnContentAdLoadedListener contentAdListener;
	public AdRequest adRequest;

	/**
	 * Answers no fill at once on the calling thread, before returning; the Ads SDK's AdLoader
	 * instead sends the request to its ad network.
	 */
	public void loadAd(AdRequest adRequest) {
		this.adRequest = adRequest;
		adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
	}

	public static class Builder {

		private final AdLoader loader = new AdLoader();

		public Builder(Context context, String adUnitId) {
			loader.adUnitId = adUnitId;
		}

		public Builder withAdListener(AdListener adListener) {
			loader.adListener = adListener;
			return this;
		}

		public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
			loader.nativeAdOptions = nativeAdOptions;
			return this;
		}

		public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
			loader.appInstallAdListener = listener;
			return this;
		}

		public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
			loader.contentAdListener = listener;
			return this;
		}

		public AdLoader a() {
			return loader;
		}
	}
}
