// Stand-in for Google Maps, a renderer: its controls, not drawn.
package com.google.android.gms.maps;

public final class UiSettings {

	public void a(boolean enabled) {
	}
}
