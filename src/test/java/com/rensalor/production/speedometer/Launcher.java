/*
 * Runs the app under Robolectric on a file of GPS fixes. It launches the package's launcher
 * activity and starts the tracking service from the intent that activity sent. It then feeds each
 * fix through the shadow LocationManager, prints the readout after each one and finally draws the
 * window into a PNG. MainActivityTest reuses the static helpers.
 */
package com.rensalor.production.speedometer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rensalor.production.speedometer.services.TrackingLocationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Starts the app, feeds it the fixes of the file -Dfixes, prints each readout, writes a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static Location fix(double latitude, double longitude, long seconds) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Wall time in ms and elapsed realtime in ns come from the same seconds; for example, 60
        // gives 60000 ms and 60000000000 ns.
        fix.setTime(seconds * 1000);
        fix.setElapsedRealtimeNanos(seconds * 1000000000L);
        return fix;
    }

    public static ServiceController<TrackingLocationService> startedService(Activity activity) {
        // Robolectric records startService without running it, so this takes that intent and runs
        // the service's onCreate and onStartCommand with it. The activity must already have called
        // startService.
        Intent started = shadowOf(activity).getNextStartedService();
        return Robolectric.buildService(TrackingLocationService.class, started).create().startCommand(0, 1);
    }

    public static void feed(Location fix) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Idling the main looper runs whatever the fix posted, such as the update broadcast,
        // before the caller reads the readout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String readout(Activity activity) {
        return ((TextView) activity.findViewById(R.id.speed)).getText() + " "
                + ((TextView) activity.findViewById(R.id.speed_unit)).getText() + " "
                + ((TextView) activity.findViewById(R.id.totals)).getText();
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Starts whichever activity the manifest marks as launcher, not MainActivity by name.
        Class<? extends Activity> launched = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launched, launch).setup().get();
        startedService(activity);
        for (String line : Files.readAllLines(Paths.get(System.getProperty("fixes")))) {
            String[] values = line.split(",");
            // Each line holds latitude, longitude and seconds. Only the last value is trimmed,
            // because Long.parseLong rejects spaces while Double.parseDouble ignores leading and
            // trailing whitespace.
            feed(fix(Double.parseDouble(values[0]), Double.parseDouble(values[1]), Long.parseLong(values[2].trim())));
            System.out.println(line + " -> " + readout(activity));
        }
        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes this draw real pixels, and the write below fails if the
        // target directory does not exist.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
