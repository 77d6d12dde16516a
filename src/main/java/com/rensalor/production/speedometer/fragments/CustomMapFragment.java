/*
 * Shows a map centred on the latest fix from SpeedTracker and follows new fixes while the fragment
 * is resumed. onCreateView sets up the view and the map and places the camera. onResume registers
 * a local receiver for the service's update broadcast and onPause unregisters it, so the camera
 * only moves while the fragment is visible. The broadcast carries no location; the receiver reads
 * it from the SpeedTracker singleton.
 */
package com.rensalor.production.speedometer.fragments;

import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rensalor.production.speedometer.R;
import com.rensalor.production.speedometer.services.SpeedTracker;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.LatLng;

public class CustomMapFragment extends Fragment {

    private MapView mapView;
    private GoogleMap map;


    /**
     * Requires onCreateView to have run first, because map is null until then.
     */
    public void setMapType(int mapType) {
        map.setMapType(mapType);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.custom_map_fragment, container, false);
        mapView = (MapView) rootView.findViewById(R.id.mapview);

        mapView.a(savedInstanceState);
        map = mapView.getMap();
        map.a().a(true);
        map.a(true);

        // Any failure here is printed and ignored. This call runs before CameraUpdateFactory is
        // used below.
        try {  // Initializes the maps library
            MapsInitializer.initialize(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no fix yet, the camera starts at latitude 0, longitude 0; both branches use zoom
        // level 16.
        Location currentLocation = SpeedTracker.getInstance().getCurrentLocation();
        if (currentLocation != null) {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 16);
            map.b(update);
        } else {
            CameraUpdate update = CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 16);
            map.b(update);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.b();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.c();
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(locationReceiver);
        mapView.d();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapView.a();
        // The action string must match the one TrackingLocationService sends. This registration
        // pairs with the unregister call in onPause.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(locationReceiver, new IntentFilter("LOCATION_SERVICE_UPDATE"));
        super.onResume();
    }


    /*
	 * Receives location service updates
	 */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra uses the same key as the action. A missing extra gives 0 and is ignored;
            // only 1 moves the camera.
            switch (intent.getIntExtra("LOCATION_SERVICE_UPDATE", 0)) {
                case 1: // new location available
                    Location currentLocation = SpeedTracker.getInstance().getCurrentLocation();
                    if (currentLocation != null) {
                        // newLatLng changes only the target, so the zoom the user chose is kept.
                        CameraUpdate update = CameraUpdateFactory.newLatLng(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
                        map.a(update);
                    }
                    break;
            }
        }
    };

}
