// Stand-in for Google Play services location: a listener that the device's LocationManager takes.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener extends android.location.LocationListener {

	void onLocationChanged(Location location);
}
