/*
 * Changes the window settings of one activity: setFullBrightness forces maximum brightness and
 * restoreSystemBrightness returns to the system setting. Both return false if any exception
 * occurs.
 */
package com.rensalor.production.speedometer.util;

import android.app.Activity;
import android.view.WindowManager;

public class ScreenBrightness {

	private Activity activity;

	public ScreenBrightness(Activity activity) {
		this.activity = activity;
	}

	public boolean setFullBrightness() {
		try {
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			lp.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
			lp.screenBrightness = 1.0f;
			activity.getWindow().setAttributes(lp);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public boolean restoreSystemBrightness() {
		try {
			WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
			// The keep-screen-on flag is ORed in here as well, so it stays set; only the
			// brightness override changes.
			lp.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
			lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
			activity.getWindow().setAttributes(lp);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

}
