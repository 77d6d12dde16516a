// Stand-in for the Ads SDK: a listener of ad clicks.
package com.google.android.gms.ads.internal.client;

public interface a {
}
