// Stand-in for Google Maps, a renderer: keeps the camera and map type, and draws no map.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class GoogleMap {

	public static final int MAP_TYPE_NORMAL = 1;
	public static final int MAP_TYPE_SATELLITE = 2;

	private final UiSettings settings = new UiSettings();
	private LatLng target = new LatLng(0, 0);
	private float zoom = 2;
	private int mapType = MAP_TYPE_NORMAL;

	public UiSettings a() {
		return settings;
	}

	// Shows the device's location; no layer is drawn.
	public void a(boolean myLocationEnabled) {
	}

	public void b(CameraUpdate update) {
		target = update.target;
		if (update.zoom != null) {
			// Zoom is kept as given; the library clamps it to the map's zoom range.
			zoom = update.zoom;
		}
	}

	// Animates the camera, at once as nothing is drawn.
	public void a(CameraUpdate update) {
		b(update);
	}

	public void setMapType(int mapType) {
		this.mapType = mapType;
	}

	public int getMapType() {
		return mapType;
	}

	public LatLng getTarget() {
		return target;
	}

	public float getZoom() {
		return zoom;
	}
}
