package com.google.a.b.a;

import android.os.Bundle;

import com.google.a.b.AdMediationAdapter;

/**
 * The mediation adapter that the Ads SDK creates; its class keys its extras in each request.
 */
public class a extends AdMediationAdapter {

	/**
	 * The copy leaves the caller's bundle unchanged. A null argument gives a bundle that holds
	 * only the server parameters.
	 */
	@Override
	protected Bundle buildExtras(Bundle mediationExtras, Bundle serverParameters) {
		// The server parameters ride along with a copy of the mediation extras.
		Bundle extras = mediationExtras == null ? new Bundle() : new Bundle(mediationExtras);
		extras.putBundle("server_parameters", serverParameters);
		return extras;
	}
}
