// Stand-in for the Ads SDK: an adapter of interstitials; e() shows, f() tells of them.
package com.google.android.gms.ads.b;

import android.content.Context;
import android.os.Bundle;

public interface g extends b {

	void a(Context context, f listener, Bundle serverParameters, a_2 mediationAdRequest, Bundle extras);

	void e();

	Bundle f();
}
