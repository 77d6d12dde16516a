/*
 * Process-wide holder of the latest location and running speed statistics; TrackingLocationService
 * feeds it and the UI reads it. onLocationChanged stores values in metres and metres per second.
 * The getters convert on each read according to AppSettings.useKilometers, so changing that
 * setting changes every value returned without touching the stored totals.
 */
package com.rensalor.production.speedometer.services;

import android.location.Location;

import com.rensalor.production.speedometer.AppSettings;
import com.rensalor.production.speedometer.util.LocationMath;
import com.rensalor.production.speedometer.util.SpeedUnits;

public class SpeedTracker {

    private static SpeedTracker instance;

    private Location currentLocation;
    private Location previousLocation;

    private float currentSpeed;
    private float maxSpeed;
    private float averageSpeed;

    private float totalDistance;
    private long totalTime;

    private SpeedTracker() {}

    // Gets singleton instance of speed tracker
    public static SpeedTracker getInstance() {
        if (instance == null) {
            instance = new SpeedTracker();
        }
        return instance;
    }

    // Updates current, max and average speed from the new location
    public void onLocationChanged(Location location) {
        // The first fix only becomes currentLocation. Speeds, distance and time stay 0 until a
        // second fix gives a pair to compare.
        previousLocation = currentLocation;
        currentLocation = location;
        if (previousLocation != null) {
            currentSpeed = LocationMath.speedMetersPerSecond(previousLocation, currentLocation);
            if (maxSpeed < currentSpeed) {
                maxSpeed = currentSpeed;
            }
            totalDistance += LocationMath.distanceMeters(previousLocation, currentLocation);
            totalTime += LocationMath.elapsedMillis(previousLocation, currentLocation);
            averageSpeed = totalDistance / ((int) (totalTime / 1000.0f));
            // The average is total distance over total elapsed seconds: 1000 m over 80000 ms gives
            // 12.5 m/s, which reads as 45 KMH. It stays 0 while no time has passed.
            averageSpeed = totalTime == 0 ? 0 : totalDistance / (totalTime / 1000.0f);
        }
    }

    /**
     * Rounds to a whole number in the unit that getSpeedUnitLabel reports.
     */
    private int convertSpeed(float speed) {
        if (AppSettings.getInstance().useKilometers) {
            return SpeedUnits.toKmhRounded(speed);
        } else {
            return SpeedUnits.toMphRounded(speed);
        }
    }

    public String getSpeedUnitLabel() {
        if (AppSettings.getInstance().useKilometers) {
            return "KMH";
        } else {
            return "MPH";
        }
    }

    public int getCurrentSpeed() {
        return convertSpeed(currentSpeed);
    }

    public float getTotalDistance() {
        if (AppSettings.getInstance().useKilometers) {
            return SpeedUnits.metersToKilometers(totalDistance);
        } else {
            return SpeedUnits.metersToMiles(totalDistance);
        }
    }

    public int getMaxSpeed() {
        return convertSpeed(maxSpeed);
    }

    public int getAverageSpeed() {
        return convertSpeed(averageSpeed);
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }
}
