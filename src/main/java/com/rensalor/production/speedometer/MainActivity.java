/*
 * Shows the current speed, its unit and a totals line (max, average, distance), all read from the
 * SpeedTracker singleton. The readout stays fresh through a local broadcast received only while
 * the activity is resumed. onCreate starts TrackingLocationService, and onDestroy stops it only
 * when the activity is finishing, so tracking outlives a recreation. The options menu toggles the
 * mirrored HUD layout together with screen brightness, flips the shared km/miles setting and
 * switches the map type.
 */
package com.rensalor.production.speedometer;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.rensalor.production.speedometer.customviews.HUDRelativeLayout;
import com.rensalor.production.speedometer.fragments.CustomMapFragment;
import com.rensalor.production.speedometer.services.SpeedTracker;
import com.rensalor.production.speedometer.services.TrackingLocationService;
import com.rensalor.production.speedometer.util.ScreenBrightness;

public class MainActivity extends Activity {

    private HUDRelativeLayout hudLayout;
    private ScreenBrightness screenBrightness;

    /**
     * Ignores the intent's contents and redraws everything from the tracker, so repeated
     * broadcasts leave the same readout.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            updateReadout();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hudLayout = (HUDRelativeLayout) findViewById(R.id.hud_layout);
        screenBrightness = new ScreenBrightness(this);
        // Runs on every create, recreations included; Android keeps a single instance of a started
        // service and only delivers it another start command.
        startService(new Intent(this, TrackingLocationService.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(locationReceiver, new IntentFilter("LOCATION_SERVICE_UPDATE"));
        // Refreshes at once because updates sent while paused reached no receiver.
        updateReadout();
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locationReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // isFinishing is false when the system destroys the activity only to recreate it, so
        // tracking keeps running in that case.
        if (isFinishing()) {
            stopService(new Intent(this, TrackingLocationService.class));
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.hud) {
            boolean hudMode = !hudLayout.isHUDMode();
            hudLayout.setHUDMode(hudMode);
            // HUD mode forces full brightness, and leaving it hands brightness back to the system
            // setting.
            if (hudMode) {
                screenBrightness.setFullBrightness();
            } else {
                screenBrightness.restoreSystemBrightness();
            }
        } else if (id == R.id.units) {
            // The flag is shared by the whole process and the tracker's unit label follows it, so
            // the readout turns from KMH to MPH without a new fix.
            AppSettings.getInstance().useKilometers = !AppSettings.getInstance().useKilometers;
            updateReadout();
        } else if (id == R.id.map_normal || id == R.id.map_satellite) {
            CustomMapFragment mapFragment = (CustomMapFragment) getFragmentManager().findFragmentById(R.id.map);
            mapFragment.setMapType(id == R.id.map_satellite ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
        } else {
            // Items not handled above go to the framework; the handled ones return true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Rebuilds all three views from the tracker on each call; R.string.totals receives max,
     * average, distance and unit in that order, giving for example "Max 60, Avg 45, 1.50 km".
     */
    private void updateReadout() {
        SpeedTracker tracker = SpeedTracker.getInstance();
        // Only the distance unit is chosen here; the speed value and its unit label come from the
        // tracker.
        String distanceUnit = getString(AppSettings.getInstance().useKilometers ? R.string.km : R.string.miles);
        ((TextView) findViewById(R.id.speed)).setText(String.valueOf(tracker.getCurrentSpeed()));
        ((TextView) findViewById(R.id.speed_unit)).setText(tracker.getSpeedUnitLabel());
        ((TextView) findViewById(R.id.totals)).setText(getString(R.string.totals, tracker.getMaxSpeed(),
                tracker.getAverageSpeed(), tracker.getTotalDistance(), distanceUnit));
    }
}
