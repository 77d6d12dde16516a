// Stand-in for the Ads SDK: this device's id as a test device.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.provider.Settings;

public final class o {

	private static final o client = new o();

	public static o a() {
		return client;
	}

	public String a(Context context) {
		// Gives the raw Android ID; the SDK gives its MD5 hash.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
