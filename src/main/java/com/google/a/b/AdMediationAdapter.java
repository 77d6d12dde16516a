/*
 * Loads banner, interstitial and native ads for a mediation caller. Each load method creates its
 * ad object and attaches a nested listener that passes every event to the caller's listener, with
 * this adapter as the source. It then builds the request through buildAdRequest and starts
 * loading. The ad objects stay in fields, so later no-argument calls reach the same instance until
 * a() drops them. Each loaded native ad is copied into a mapper that can attach it to a
 * NativeAdView.
 */
package com.google.a.b;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.b.k;
import com.google.android.gms.ads.b.l;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.internal.client.o;
import com.google.android.gms.internal.gc;
import com.google.android.gms.internal.is;

import java.util.Date;
import java.util.Set;

@gc
public abstract class AdMediationAdapter implements com.google.android.gms.ads.b.c, com.google.android.gms.ads.b.g, is {
	
	/**
	 * Set by the banner load. Until then, b() and c() do nothing and d() returns null.
	 */
	protected AdView adView;
	/**
	 * Set by the interstitial load. e() uses it without a null check, so that load must run before
	 * e(), and e() must not run after a().
	 */
	protected InterstitialAd interstitialAd;
	private AdLoader adLoader;
	
	
	/**
	 * Supplies the bundle that buildAdRequest attaches as network extras; it is called once per
	 * request.
	 */
	protected abstract Bundle buildExtras(Bundle mediationExtras, Bundle serverParameters);
	
	/**
	 * Builder factory used by the native load; a subclass in this package can override it to
	 * return another builder.
	 */
	AdLoader.Builder a(Context context, String publisherId) {
		return new AdLoader.Builder(context, publisherId);
	}
	
	/**
	 * Copies targeting from the mediation request into a new AdRequest and skips each unset value:
	 * a null birthday, gender 0, a null keyword set or a null location. The bundle from
	 * buildExtras goes in last, keyed by the class com.google.a.b.a.a.
	 */
	AdRequest buildAdRequest(Context context, com.google.android.gms.ads.b.a_2 mediationAdRequest, Bundle mediationExtras, Bundle serverParameters) {
		AdRequest.Builder builder = new AdRequest.Builder();
		Date birthday = mediationAdRequest.a();
		if (birthday != null) {
			builder.setBirthday(birthday);
		}
		int gender = mediationAdRequest.b();
		if (gender != 0) {
			builder.setGender(gender);
		}
		Set<String> keywords = mediationAdRequest.c();
		if (keywords != null) {
			for (String keyword : keywords) {
				builder.a(keyword);
			}
		}
		Location location = mediationAdRequest.d();
		if (location != null) {
			builder.setLocation(location);
		}
		if (mediationAdRequest.f()) {
			builder.b(o.a().a(context));
		}
		// A value of -1 skips the call; any other value passes true only for 1, so 0 gives false.
		if (mediationAdRequest.e() != -1) {
			builder.a(mediationAdRequest.e() == 1);
		}
		builder.b(mediationAdRequest.g());
		Bundle extras = buildExtras(mediationExtras, serverParameters);
		builder.addNetworkExtrasBundle(com.google.a.b.a.a.class, extras);
		return builder.a();
	}
	
	/**
	 * Returns null when the server parameters have no "pubid" entry.
	 */
	public String getAdUnitId(Bundle bundle) {
		return bundle.getString("pubid");
	}
	
	// Adapter method implementations
	@Override
	public void a() {
		if (adView != null) {
			adView.c();
			adView = null;
		}
		if (interstitialAd != null) {
			interstitialAd = null;
		}
		if (adLoader != null) {
			adLoader = null;
		}
	}

	@Override
	public void a(Context context, com.google.android.gms.ads.b.d listener, Bundle serverParameters, 
			AdSize size, com.google.android.gms.ads.b.a_2 mediationAdRequest, Bundle extras) {
		// The listener is attached before loadAd, so the outcome of the load is passed on through
		// BannerListener.
		adView = new AdView(context);
		adView.setAdSize(new AdSize(size.b(), size.a()));
		adView.setAdUnitId(getAdUnitId(serverParameters));
		adView.setAdListener(new BannerListener(this, listener));
		AdRequest adRequest = buildAdRequest(context, mediationAdRequest, extras, serverParameters);
		adView.loadAd(adRequest);
	}

	@Override
	public void a(Context context, com.google.android.gms.ads.b.f listener, Bundle serverParameters,
			com.google.android.gms.ads.b.a_2 mediationAdRequest, Bundle extras) {
		interstitialAd = new InterstitialAd(context);
		interstitialAd.setAdUnitId(getAdUnitId(serverParameters));
		interstitialAd.setAdListener(new InterstitialListener(this, listener));
		AdRequest adRequest = buildAdRequest(context, mediationAdRequest, extras, serverParameters);
		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void a(Context context, com.google.android.gms.ads.b.h listener, Bundle serverParameters,
			l mediationNativeAdRequest, Bundle extras) {
		// One NativeListener serves as the ad listener and as the loaded-ad callback for both
		// native formats.
		NativeListener nativeAdListener = new NativeListener(this, listener);
		// Reads the same "pubid" key that getAdUnitId reads.
		AdLoader.Builder builder = a(context, serverParameters.getString("pubid"))
				.withAdListener(nativeAdListener);
		NativeAdOptions adOptions = mediationNativeAdRequest.h();
		if (adOptions != null) {
			builder.withNativeAdOptions(adOptions);
		}
		// Each format callback is gated by a boolean from the request, so either, both or neither
		// may be registered.
		if (mediationNativeAdRequest.i()) {
			builder.forAppInstallAd(nativeAdListener);
		}
		if (mediationNativeAdRequest.j()) {
			builder.forContentAd(nativeAdListener);
		}
		// Kept in the field so that a() can release it.
		adLoader = builder.a();
		AdRequest adRequest = buildAdRequest(context, mediationNativeAdRequest, extras, serverParameters);
		adLoader.loadAd(adRequest);
	}

	@Override
	public void b() {
		if (adView != null) {
			adView.b();
		}
	}

	@Override
	public void c() {
		if (adView != null) {
			adView.a();
		}
	}

	@Override
	public View d() {
		return adView;
	}

	@Override
	public void e() {
		interstitialAd.b();
	}

	@Override
	public Bundle f() {
		return new com.google.android.gms.ads.b.b.a()
			.a(1)
			.a();
	}
	
	// Listener class implementations
	static final class BannerListener extends AdListener implements com.google.android.gms.ads.internal.client.a {
		/**
		 * Every callback passes the event to the caller's listener b with adapter a as the source;
		 * onAdFailedToLoad also passes the error code unchanged.
		 */
		final AdMediationAdapter a;
		final com.google.android.gms.ads.b.d b;
		
		public BannerListener(AdMediationAdapter adapter, com.google.android.gms.ads.b.d listener) {
			this.a = adapter;
			this.b = listener;
		}

		@Override
		public void a() {
			b.a(a);
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			b.a(a, errorCode);
		}

		@Override
		public void b() {
			b.b(a);
		}

		@Override
		public void c() {
			b.c(a);
		}

		@Override
		public void d() {
			b.d(a);
		}

		@Override
		public void e() {
			b.e(a);
		}
	}
	
	/**
	 * Same forwarding as BannerListener, for the interstitial caller's listener.
	 */
	static final class InterstitialListener extends AdListener implements com.google.android.gms.ads.internal.client.a {
		final AdMediationAdapter a;
		final com.google.android.gms.ads.b.f b;
		
		public InterstitialListener(AdMediationAdapter adapter, com.google.android.gms.ads.b.f listener) {
			this.a = adapter;
			this.b = listener;
		}

		@Override
		public void a() {
			b.a(a);
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			b.a(a, errorCode);
		}

		@Override
		public void b() {
			b.b(a);
		}

		@Override
		public void c() {
			b.c(a);
		}

		@Override
		public void d() {
			b.d(a);
		}

		@Override
		public void e() {
			b.e(a);
		}
	}
	
	/**
	 * Unlike the other two wrappers, a() passes nothing on, and b() to e() call the listener's a()
	 * to d(). Each loaded ad reaches the listener wrapped in a mapper.
	 */
	static final class NativeListener extends AdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener,
			NativeContentAd.OnContentAdLoadedListener, com.google.android.gms.ads.internal.client.a {
		final AdMediationAdapter a;
		final com.google.android.gms.ads.b.h b;
		
		public NativeListener(AdMediationAdapter adapter, com.google.android.gms.ads.b.h listener) {
			this.a = adapter;
			this.b = listener;
		}

		@Override
		public void a() {}

		@Override
		public void b() {
			b.a(a);
		}

		@Override
		public void c() {
			b.b(a);
		}

		@Override
		public void d() {
			b.c(a);
		}

		@Override
		public void e() {
			b.d(a);
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			b.a(a, errorCode);
		}

		@Override
		public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
			b.a(a, new AppInstallAdMapper(nativeAppInstallAd));
		}

		@Override
		public void onContentAdLoaded(NativeContentAd nativeContentAd) {
			b.a(a, new ContentAdMapper(nativeContentAd));
		}
	}
	
	// Native ad mapper class implementations
	static class ContentAdMapper extends k {
		
		private final NativeContentAd d;
		
		/**
		 * Copies the ad's values once, when the mapper is built. Each value passed through
		 * toString must be non-null, or construction throws NullPointerException.
		 */
		public ContentAdMapper(NativeContentAd ad) {
			this.d = ad;
			a(ad.b().toString());
			a(ad.c());
			b(ad.d().toString());
			a(ad.e());
			c(ad.f().toString());
			d(ad.g().toString());
			a(true);
			b(true);
		}
		
		@Override
		public void a(View view) {
			// Only a NativeAdView can take the ad; any other view is left unchanged.
			if (view instanceof NativeAdView) {
				((NativeAdView)view).setNativeAd(d);
			}
		}
	}
	
	static class AppInstallAdMapper extends com.google.android.gms.ads.b.j {
		
		private final NativeAppInstallAd d;
		
		/**
		 * Same copying as ContentAdMapper, plus a number read through doubleValue, which must also
		 * be non-null.
		 */
		public AppInstallAdMapper(NativeAppInstallAd ad) {
			this.d = ad;
			a(ad.b().toString());
			a(ad.c());
			b(ad.d().toString());
			a(ad.e());
			c(ad.f().toString());
			a(ad.g().doubleValue());
			d(ad.h().toString());
			e(ad.i().toString());
			a(true);
			b(true);
		}
		
		@Override
		public void a(View view) {
			if (view instanceof NativeAdView) {
				((NativeAdView)view).setNativeAd(d);
			}
		}
	}
}
