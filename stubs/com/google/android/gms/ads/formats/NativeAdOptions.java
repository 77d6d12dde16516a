// Stand-in for the Ads SDK.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
}
