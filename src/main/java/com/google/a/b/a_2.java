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
public abstract class a_2 implements com.google.android.gms.ads.b.c, com.google.android.gms.ads.b.g, is {
	
	protected AdView a;
	protected InterstitialAd b;
	private AdLoader c;
	
	
	protected abstract Bundle a(Bundle mediationExtras, Bundle serverParameters);
	
	AdLoader.Builder a(Context context, String publisherId) {
		return new AdLoader.Builder(context, publisherId);
	}
	
	/**
	 * Copies targeting fields from the mediation request into an AdRequest, skipping null or unset
	 * values.
	 */
	AdRequest a(Context context, com.google.android.gms.ads.b.a_2 mediationAdRequest, Bundle mediationExtras, Bundle serverParameters) {
		AdRequest.Builder builder = new AdRequest.Builder();
		Date birthday = mediationAdRequest.a();
		if (birthday != null) {
			builder.setBirthday(birthday);
		}
		int gender = mediationAdRequest.b();
		// Gender 0 counts as unset and is not passed on.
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
		// -1 leaves the flag unset. Only 1 passes true, and any other value passes false.
		if (mediationAdRequest.e() != -1) {
			builder.a(mediationAdRequest.e() == 1);
		}
		builder.b(mediationAdRequest.g());
		Bundle extras = a(mediationExtras, serverParameters);
		// Extras built by the subclass are attached under that class as the key.
		builder.addNetworkExtrasBundle(com.google.a.b.a.a.class, extras);
		return builder.a();
	}
	
	public String a(Bundle bundle) {
		// The ad unit id is read from "pubid" in the server parameters.
		return bundle.getString("pubid");
	}
	
	// Adapter method implementations
	@Override
	public void a() {
		// References are cleared, so a second call does nothing.
		if (a != null) {
			a.c();
			a = null;
		}
		if (b != null) {
			b = null;
		}
		if (c != null) {
			c = null;
		}
	}

	@Override
	public void a(Context context, com.google.android.gms.ads.b.d listener, Bundle serverParameters, 
			AdSize size, com.google.android.gms.ads.b.a_2 mediationAdRequest, Bundle extras) {
		a = new AdView(context);
		// A new AdSize is built from the two dimensions of the given size.
		a.setAdSize(new AdSize(size.b(), size.a()));
		a.setAdUnitId(a(serverParameters));
		a.setAdListener(new c(this, listener));
		AdRequest adRequest = a(context, mediationAdRequest, extras, serverParameters);
		a.loadAd(adRequest);
	}

	@Override
	public void a(Context context, com.google.android.gms.ads.b.f listener, Bundle serverParameters,
			com.google.android.gms.ads.b.a_2 mediationAdRequest, Bundle extras) {
		b = new InterstitialAd(context);
		b.setAdUnitId(a(serverParameters));
		b.setAdListener(new d(this, listener));
		AdRequest adRequest = a(context, mediationAdRequest, extras, serverParameters);
		b.loadAd(adRequest);
	}

	@Override
	public void a(Context context, com.google.android.gms.ads.b.h listener, Bundle serverParameters,
			l mediationNativeAdRequest, Bundle extras) {
		e nativeAdListener = new e(this, listener);
		// Reads the same "pubid" key that a(Bundle) reads.
		AdLoader.Builder builder = a(context, serverParameters.getString("pubid"))
				.withAdListener(nativeAdListener);
		NativeAdOptions adOptions = mediationNativeAdRequest.h();
		if (adOptions != null) {
			builder.withNativeAdOptions(adOptions);
		}
		// Each native ad type is registered only when the request asks for it.
		if (mediationNativeAdRequest.i()) {
			builder.forAppInstallAd(nativeAdListener);
		}
		if (mediationNativeAdRequest.j()) {
			builder.forContentAd(nativeAdListener);
		}
		c = builder.a();
		AdRequest adRequest = a(context, mediationNativeAdRequest, extras, serverParameters);
		c.loadAd(adRequest);
	}

	@Override
	public void b() {
		if (a != null) {
			a.b();
		}
	}

	@Override
	public void c() {
		if (a != null) {
			a.a();
		}
	}

	@Override
	public View d() {
		return a;
	}

	@Override
	public void e() {
		b.b();
	}

	@Override
	public Bundle f() {
		return new com.google.android.gms.ads.b.b.a()
			.a(1)
			.a();
	}
	
	// Listener class implementations
	static final class c extends AdListener implements com.google.android.gms.ads.internal.client.a {
		final a_2 a;
		final com.google.android.gms.ads.b.d b;
		
		public c(a_2 adapter, com.google.android.gms.ads.b.d listener) {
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
	 * Forwards each interstitial event to the mediation listener, passing this adapter along.
	 */
	static final class d extends AdListener implements com.google.android.gms.ads.internal.client.a {
		final a_2 a;
		final com.google.android.gms.ads.b.f b;
		
		public d(a_2 adapter, com.google.android.gms.ads.b.f listener) {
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
	
	static final class e extends AdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener,
			NativeContentAd.OnContentAdLoadedListener, com.google.android.gms.ads.internal.client.a {
		final a_2 a;
		final com.google.android.gms.ads.b.h b;
		
		public e(a_2 adapter, com.google.android.gms.ads.b.h listener) {
			this.a = adapter;
			this.b = listener;
		}

		/**
		 * This event is deliberately not forwarded.
		 */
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
			// Each loaded native ad is wrapped in a mapper before it is handed over.
			b.a(a, new a_2.a(nativeAppInstallAd));
		}

		@Override
		public void onContentAdLoaded(NativeContentAd nativeContentAd) {
			b.a(a, new b(nativeContentAd));
		}
	}
	
	// Native ad mapper class implementations
	static class b extends k {
		
		private final NativeContentAd d;
		
		public b(NativeContentAd ad) {
			this.d = ad;
			// toString is called on these values, so a null one throws NullPointerException.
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
			// Views of any other type are left untouched.
			if (view instanceof NativeAdView) {
				((NativeAdView)view).setNativeAd(d);
			}
		}
	}
	
	static class a extends com.google.android.gms.ads.b.j {
		
		private final NativeAppInstallAd d;
		
		public a(NativeAppInstallAd ad) {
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
			// Views of any other type are left untouched.
			if (view instanceof NativeAdView) {
				((NativeAdView)view).setNativeAd(d);
			}
		}
	}
}
