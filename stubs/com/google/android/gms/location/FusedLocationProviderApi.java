// Stand-in for Google Play services' fused location provider: hands on to the GPS provider of the
// client's LocationManager, so the device's fixes reach the listener.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class FusedLocationProviderApi {

	public void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
		// Fixes come on the main looper, not on the caller's looper thread as in the library.
		locationManager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval,
				request.smallestDisplacement, listener, Looper.getMainLooper());
	}

	public void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
		locationManager(client).removeUpdates(listener);
	}

	private static LocationManager locationManager(GoogleApiClient client) {
		return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
	}
}
