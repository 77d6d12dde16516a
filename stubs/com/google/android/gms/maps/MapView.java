// Stand-in for Google Maps, a renderer: a plain green placeholder.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

	private GoogleMap map;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(0xFF9CCC9C);
	}

	public void a(Bundle savedInstanceState) {
		map = new GoogleMap();
	}

	// Resume, pause, destroy and low memory: nothing is drawn, so only destroying drops the map.
	public void a() {
	}

	public void d() {
	}

	public void b() {
		map = null;
	}

	public void c() {
	}

	public GoogleMap getMap() {
		return map;
	}
}
