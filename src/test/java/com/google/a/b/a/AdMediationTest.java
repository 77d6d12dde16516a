/*
 * Drives the mediation adapter a as the Ads SDK would, using the stub SDK classes, and records
 * what reaches the SDK. Each listener is a logging proxy whose latest arguments land in lastEvent.
 * Every stub load answers no fill during the call, so each request ends with the listener's error
 * call. The tests then read the request, view or AdLoader the adapter built to see how it
 * translated the mediation request.
 */
package com.google.a.b.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.b.a_2;
import com.google.android.gms.ads.b.d;
import com.google.android.gms.ads.b.f;
import com.google.android.gms.ads.b.h;
import com.google.android.gms.ads.b.j;
import com.google.android.gms.ads.b.k;
import com.google.android.gms.ads.b.l;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** Does the Ads SDK's part for the adapter, and prints what the SDK is given. */
@RunWith(RobolectricTestRunner.class)
public class AdMediationTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final a adapter = new a();
	private final Bundle serverParameters = new Bundle();
	/**
	 * Holds the arguments of the latest call on any proxy listener, overwritten on each call, and
	 * is null before the first.
	 */
	private Object[] lastEvent;

	{
		// The adapter takes its ad unit id from pubid, and the same bundle comes back in the
		// request's network extras.
		serverParameters.putString("pubid", "unit-1");
	}

	private <T> T listener(Class<T> type) {
		// One handler answers every method with null, which suits these listener interfaces
		// because all their methods return void.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
			System.out.println(type.getSimpleName() + "." + method.getName() + Arrays.toString(lastEvent = args));
			return null;
		});
	}

	private AdRequest requestBanner(a_2 request) {
		// The AdView answers no fill inside this call, so lastEvent already holds the error when
		// the call returns.
		adapter.a(context, listener(d.class), serverParameters, new AdSize(320, 50), request, null);
		AdRequest sent = ((AdView) adapter.d()).adRequest;
		System.out.println("  sent: " + sent.birthday + ", gender " + sent.gender + ", " + sent.keywords + ", child " + sent.childDirected
				+ ", " + sent.networkExtras);
		return sent;
	}

	@Test
	public void bannerRequestCarriesTheMediationFieldsAndAnswersNoFill() {
		a_2 request = new a_2();
		request.birthday = new Date(0);
		request.keywords = Collections.singleton("cars");
		AdRequest sent = requestBanner(request);
		AdView view = (AdView) adapter.d();
		assertEquals(Arrays.asList(320, 50, "unit-1"), Arrays.asList(view.adSize.b(), view.adSize.a(), view.adUnitId));
		// Gender 0 and a null childDirected are what a request with neither value set yields.
		assertEquals(Arrays.asList(new Date(0), 0, request.keywords, null), Arrays.asList(sent.birthday, sent.gender, sent.keywords, sent.childDirected));
		// The extras are keyed by the adapter's class and carry the server parameters under
		// server_parameters, as a.buildExtras builds them.
		assertEquals("unit-1", sent.networkExtras.get(a.class).getBundle("server_parameters").getString("pubid"));
		assertArrayEquals(new Object[] {adapter, AdRequest.ERROR_CODE_NO_FILL}, lastEvent);

		// childDirected 1 becomes true and 0 becomes false, while the unset case above stays null,
		// so the adapter keeps three states apart.
		request.gender = 1;
		request.childDirected = 1;
		sent = requestBanner(request);
		assertEquals(Arrays.asList(1, true), Arrays.asList(sent.gender, sent.childDirected));
		request.childDirected = 0;
		assertEquals(false, requestBanner(request).childDirected);
	}

	@Test
	public void nativeRequestRegistersOnlyTheAskedTypesAndMapsLoadedAds() {
		l request = new l();
		request.appInstallAds = true;
		adapter.a(context, listener(h.class), serverParameters, request, null);
		// Read by field name, so renaming adLoader in the adapter breaks this test.
		AdLoader loader = ReflectionHelpers.getField(adapter, "adLoader");
		assertNull(loader.contentAdListener);
		assertArrayEquals(new Object[] {adapter, AdRequest.ERROR_CODE_NO_FILL}, lastEvent);
		NativeAppInstallAd appInstallAd = new NativeAppInstallAd() {
			public CharSequence b() { return "Fast Car"; }
			public List<Drawable> c() { return null; }
			public CharSequence d() { return "Drive it"; }
			public Drawable e() { return null; }
			public CharSequence f() { return "Install"; }
			public Double g() { return 4.5; }
			public CharSequence h() { return "Store"; }
			public CharSequence i() { return "Free"; }
		};
		// Calling the registered listener does the SDK's part of delivering a loaded ad, and the
		// adapter answers with a j mapper as the second argument.
		loader.appInstallAdListener.onAppInstallAdLoaded(appInstallAd);
		j installMapper = (j) lastEvent[1];
		assertEquals(Arrays.asList("Fast Car", "Drive it", "Install", 4.5, "Store", "Free", true), Arrays.asList(installMapper.headline,
				installMapper.body, installMapper.callToAction, installMapper.starRating, installMapper.store, installMapper.price,
				installMapper.overrideClickHandling));
		NativeAdView view = new NativeAdView(context);
		// Tracking the view must hand it the very ad object that was loaded.
		installMapper.a(view);
		assertSame(appInstallAd, view.nativeAd);

		request.appInstallAds = false;
		request.contentAds = true;
		adapter.a(context, listener(h.class), serverParameters, request, null);
		loader = ReflectionHelpers.getField(adapter, "adLoader");
		// The second request builds a fresh loader, so the earlier app-install listener is gone.
		assertNull(loader.appInstallAdListener);
		loader.contentAdListener.onContentAdLoaded(new NativeContentAd() {
			public CharSequence b() { return "Road Maps"; }
			public List<Drawable> c() { return null; }
			public CharSequence d() { return "Every road"; }
			public Drawable e() { return null; }
			public CharSequence f() { return "Open"; }
			public CharSequence g() { return "Maps Inc"; }
		});
		assertEquals("Maps Inc", ((k) lastEvent[1]).advertiser);
	}

	@Test
	public void interstitialAnswersNoFillAndDestroyClearsTheViewsOnce() {
		adapter.a(context, listener(f.class), serverParameters, new a_2(), null);
		assertArrayEquals(new Object[] {adapter, AdRequest.ERROR_CODE_NO_FILL}, lastEvent);
		requestBanner(new a_2());
		AdView view = (AdView) adapter.d();
		// Destroy must destroy the banner and drop it; the second call checks that destroying with
		// no view left does not throw.
		adapter.a();
		assertTrue(view.destroyed);
		assertNull(adapter.d());
		adapter.a();
	}
}
