// Stand-in for the Ads SDK: an adapter of banners.
package com.google.android.gms.ads.b;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;

public interface c extends b {

	void a(Context context, d listener, Bundle serverParameters, AdSize size, a_2 mediationAdRequest, Bundle extras);

	View d();
}
