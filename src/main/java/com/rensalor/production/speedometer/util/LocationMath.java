/*
 * Geometry on pairs of fixes: elapsed time, great-circle distance by the haversine formula on a
 * sphere of radius 6371 km, and speed as the ratio of the two.
 */
package com.rensalor.production.speedometer.util;

import android.location.Location;

public class LocationMath {

	private static final float RADIUS_KM = 6371;

	/**
	 * Negative when the second fix is older than the first.
	 */
	public static long elapsedMillis(Location first, Location second) {
		return second.getTime() - first.getTime();
	}

	// Haversine distance between two locations
	public static float distanceMeters(Location start, Location end) {

		// Coordinates are narrowed to float, so the result has float precision. For example, a
		// latitude difference of 0.001 degrees gives about 111 m.
		float startLat = (float) start.getLatitude();
		float startLng = (float) start.getLongitude();
		float endLat = (float) end.getLatitude();
		float endLng = (float) end.getLongitude();

		float deltaLat = (float) (Math.toRadians(endLat - startLat));
		float deltaLng = (float) (Math.toRadians(endLng - startLng));

		final double latA = Math.sin(deltaLat / 2) * Math.sin(deltaLat / 2) + Math.cos(Math.toRadians(startLat))
				* Math.cos(Math.toRadians(endLat)) * Math.sin(deltaLng / 2) * Math.sin(deltaLng / 2);

		float sum = (float) latA;

		final double distanceCalculation = (2 * Math.atan2(Math.sqrt(sum), Math.sqrt(1 - sum)));

		return (float) distanceCalculation * RADIUS_KM * 1000;
	}

	public static float speedMetersPerSecond(Location start, Location end) {

		float milliseconds = elapsedMillis(start, end);
		float seconds = milliseconds / 1000.0f;
		float metres = distanceMeters(start, end);

		// Equal fix times give no measurable speed, so the result is 0.
		return seconds == 0 ? 0 : metres / seconds;
	}

}
