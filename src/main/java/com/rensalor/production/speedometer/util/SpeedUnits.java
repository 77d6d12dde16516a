/*
 * Converts metres per second and metres to km/h, mph, kilometres and miles; for example, 10 m/s
 * gives 36 km/h and, rounded, 22 mph.
 */
package com.rensalor.production.speedometer.util;

public class SpeedUnits {

	public static int toKmhRounded(float metersPerSecond) {
		return Math.round((3600 * metersPerSecond) / 1000);
	}
	
	public static int toMphRounded(float metersPerSecond) {
		return Math.round((3600 * metersPerSecond) * 0.000621371f);
	}
	
	public static float metersToKilometers(float meters) {
		return meters / 1000;
	}
	
	public static float metersToMiles(float meters) {
		return meters * 0.000621371f;
	}

}
