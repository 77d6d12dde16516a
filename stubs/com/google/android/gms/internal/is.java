// Stand-in for the Ads SDK: an adapter of native ads.
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.b.h;
import com.google.android.gms.ads.b.l;

public interface is {

	void a(Context context, h listener, Bundle serverParameters, l mediationNativeAdRequest, Bundle extras);
}
