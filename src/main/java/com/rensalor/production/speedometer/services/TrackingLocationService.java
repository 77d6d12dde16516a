/*
 * Started service that requests location fixes once a Play services API client connects, then
 * relays each fix. A fix goes first to SpeedTracker and then out as a local broadcast, so
 * receivers such as CustomMapFragment read the already updated location. Without Play services,
 * onCreate sets nothing up and the service stays idle. onDestroy removes updates before the final
 * client call.
 */
package com.rensalor.production.speedometer.services;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

public class TrackingLocationService extends Service {

    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    private LocationRequest highAccuracyRequest = LocationRequest.a().a(102);
    private static int displacementMeters = 1;

	private GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {

        @Override
        public void onConnectionFailed(ConnectionResult result) {
        }

    };

	private GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {

        @Override
        public void onConnectionSuspended(int cause) {
            // reconnect
            googleApiClient.c();
        }

        @Override
        public void onConnected(Bundle data) {
            // Updates are requested only after the client has connected, because
            // requestLocationUpdates needs a connected client.
            requestUpdates();
        }

    };

	private LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            SpeedTracker.getInstance().onLocationChanged(location);
            // The action and the int extra share the same key; the value 1 is the case the map
            // fragment's receiver acts on.
            Intent intent = new Intent("LOCATION_SERVICE_UPDATE");
            intent.putExtra("LOCATION_SERVICE_UPDATE", 1);
            LocalBroadcastManager.getInstance(TrackingLocationService.this).sendBroadcast(intent);
        }
    };

	/**
	 * Any status other than SUCCESS, including ones the user could resolve, counts as unavailable.
	 */
	private boolean isPlayServicesAvailable() {
		return GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;
	}

	private void requestUpdates() {
		LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, locationListener);
	}

	private void stopUpdates() {
		LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationListener);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed. The intent is
		// not read, so a null intent on restart changes nothing.
		return START_STICKY;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		if (isPlayServicesAvailable()) {
            googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(connectionCallbacks)
                    .addOnConnectionFailedListener(connectionFailedListener).addApi(LocationServices.API).b();
			// The request is built here but is used only when onConnected fires.
			locationRequest = new LocationRequest();
			locationRequest.a(60000L);
			locationRequest.b(30000L);
			locationRequest.a(LocationRequest.PRIORITY_HIGH_ACCURACY);
			locationRequest.a((float)displacementMeters);

			googleApiClient.c();
		}
	}

	@Override
	public void onDestroy() {
		// googleApiClient is null when Play services were unavailable in onCreate, and the null
		// check covers that case.
		if (googleApiClient != null && googleApiClient.e()) {
			stopUpdates();
			googleApiClient.d();
		}
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}


}
