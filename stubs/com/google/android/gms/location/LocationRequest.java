// Stand-in for Google Play services location.
package com.google.android.gms.location;

public final class LocationRequest {

	public static final int PRIORITY_HIGH_ACCURACY = 100;

	long interval = 3600000L;
	float smallestDisplacement;

	public static LocationRequest a() {
		return new LocationRequest();
	}

	// Priority and fastest interval: the GPS provider takes neither.
	public LocationRequest a(int priority) {
		return this;
	}

	public LocationRequest a(long interval) {
		this.interval = interval;
		return this;
	}

	public LocationRequest b(long fastestInterval) {
		return this;
	}

	public LocationRequest a(float smallestDisplacement) {
		this.smallestDisplacement = smallestDisplacement;
		return this;
	}
}
