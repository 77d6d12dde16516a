/*
 * Checks MainActivity end to end under Robolectric. Fixes fed through the tracking service must
 * reach the readout and map camera, the units and HUD menu items must change the display, and the
 * map must follow broadcasts only while resumed. The expected numbers rest on roughly 111 km per
 * degree of latitude, so 0.009 degrees is about 1 km.
 */
package com.rensalor.production.speedometer;

import static com.rensalor.production.speedometer.Launcher.feed;
import static com.rensalor.production.speedometer.Launcher.fix;
import static com.rensalor.production.speedometer.Launcher.readout;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.rensalor.production.speedometer.customviews.HUDRelativeLayout;
import com.rensalor.production.speedometer.services.SpeedTracker;
import com.rensalor.production.speedometer.services.TrackingLocationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // SpeedTracker and AppSettings are process-wide singletons, so both are reset before each
        // test to keep one test's fixes and units out of the next.
        ReflectionHelpers.setStaticField(SpeedTracker.class, "instance", null);
        AppSettings.getInstance().useKilometers = true;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    // The MapView takes the id of the <fragment> tag.
    private static GoogleMap mapOf(MainActivity activity) {
        return ((MapView) activity.findViewById(R.id.map)).getMap();
    }

    private static void assertCamera(GoogleMap map, double latitude, float zoom) {
        assertEquals(latitude, map.getTarget().latitude, 0);
        assertEquals(zoom, map.getZoom(), 0);
    }

    @Test
    public void deviceFixesReachTheReadoutAndMapUntilTheServiceStops() {
        assertEquals("0 KMH Max 0, Avg 0, 0.00 km", readout(activity));
        ServiceController<TrackingLocationService> service = Launcher.startedService(activity);
        feed(fix(0, 0, 0)); // the first fix only seeds
        feed(fix(0.001, 0, 30)); // within the 60 s interval, so the device drops it
        feed(fix(0.009, 0, 60));
        feed(fix(0.0135, 0, 120));
        // About 1 km in the first 60 s gives 60 km/h, and 0.5 km in the next 60 s gives 30. Either
        // 1.5 km over 2 minutes or the mean of 60 and 30 gives 45.
        assertEquals("30 KMH Max 60, Avg 45, 1.50 km", readout(activity));
        assertCamera(mapOf(activity), 0.0135, 16);

        service.destroy();
        // With the service destroyed this fix reaches nothing, so the readout keeps its values.
        feed(fix(0.018, 0, 180));
        assertEquals("30 KMH Max 60, Avg 45, 1.50 km", readout(activity));
        activity.finish();
        // Finishing first makes isFinishing true, so onDestroy stops the service.
        controller.pause().stop().destroy();
        assertEquals(TrackingLocationService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void fixesAtOneTimeGiveNoSpeed() {
        SpeedTracker tracker = SpeedTracker.getInstance();
        tracker.onLocationChanged(fix(0, 0, 0));
        // Two fixes with the same time give zero elapsed seconds, and all speeds stay 0 instead of
        // blowing up.
        tracker.onLocationChanged(fix(0.009, 0, 0));
        assertEquals("0 0 0", tracker.getCurrentSpeed() + " " + tracker.getMaxSpeed() + " " + tracker.getAverageSpeed());
    }

    @Test
    public void unitsControlSwitchesToMphAndMiles() {
        Launcher.startedService(activity);
        feed(fix(0, 0, 0));
        feed(fix(0.009, 0, 60));
        shadowOf(activity).clickMenuItem(R.id.units);
        // 60 km/h is about 37.3 mph and about 1.0 km is 0.62 miles; the switch alone, with no new
        // fix, changes the readout.
        assertEquals("37 MPH Max 37, Avg 37, 0.62 miles", readout(activity));
    }

    @Test
    public void hudControlMirrorsTouchAtFullBrightnessThenTurnsOff() {
        HUDRelativeLayout hud = (HUDRelativeLayout) activity.findViewById(R.id.hud_layout);
        shadowOf(activity).clickMenuItem(R.id.hud);
        assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0);
        // The layout mirrors the event in place, so a touch at x 100 reads width minus 100 after
        // dispatch.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0);
        hud.dispatchTouchEvent(touch);
        assertEquals(hud.getWidth() - 100, touch.getX(), 0);

        shadowOf(activity).clickMenuItem(R.id.hud);
        assertEquals(false, hud.isHUDMode());
        // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the system setting.
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.getWindow().getAttributes().screenBrightness, 0);
    }

    @Test
    public void mapStartsAtZeroOrTheKnownFixFollowsUpdatesWhileResumedAndTakesTheMapType() {
        GoogleMap map = mapOf(activity);
        assertCamera(map, 0, 16);
        SpeedTracker.getInstance().onLocationChanged(fix(0.5, 0, 0));
        // A newly created activity starts its camera at the tracker's last fix instead of 0.
        assertCamera(mapOf(Robolectric.buildActivity(MainActivity.class).setup().get()), 0.5, 16);
        shadowOf(activity).clickMenuItem(R.id.map_satellite);
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());

        // Zooming to 12 first shows that an update moves the camera's target but keeps the zoom
        // already set.
        map.b(CameraUpdateFactory.newLatLngZoom(new LatLng(0, 0), 12));
        Intent update = new Intent("LOCATION_SERVICE_UPDATE").putExtra("LOCATION_SERVICE_UPDATE", 1);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(update);
        shadowOf(Looper.getMainLooper()).idle();
        assertCamera(map, 0.5, 12);

        controller.pause();
        // While paused the map no longer follows broadcasts, so the camera stays at 0.5.
        SpeedTracker.getInstance().onLocationChanged(fix(0.75, 0, 60));
        LocalBroadcastManager.getInstance(activity).sendBroadcast(update);
        shadowOf(Looper.getMainLooper()).idle();
        assertCamera(map, 0.5, 12);
    }
}
