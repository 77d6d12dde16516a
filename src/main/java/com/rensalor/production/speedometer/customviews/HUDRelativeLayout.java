/*
 * Lays out children like a RelativeLayout. When HUD mode is on, it draws them mirrored left to
 * right and mirrors the x of each touch, so a tap still reaches the child drawn under the finger.
 */
package com.rensalor.production.speedometer.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class HUDRelativeLayout extends RelativeLayout {

	private boolean hudMode;

	public HUDRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setWillNotDraw(false);
	}

	public HUDRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWillNotDraw(false);
	}

	public HUDRelativeLayout(Context context) {
		super(context);
		setWillNotDraw(false);
	}

	public void setHUDMode(boolean enabled) {
		this.hudMode = enabled;
		invalidate();
	}

	public boolean isHUDMode() {
		return hudMode;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if (hudMode) {
			// Mirror horizontally so the layout can be read as a windshield reflection
			canvas.save();
			// Flips the drawing around the vertical centre line: with width 400, content at x 100
			// is drawn at 300. The restore call keeps the flip from affecting later drawing.
			canvas.scale(-1, 1, getWidth() / 2, getHeight() / 2);
			super.dispatchDraw(canvas);
			canvas.restore();
		} else {
			super.dispatchDraw(canvas);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (hudMode) {
			ev.setLocation(getWidth() - ev.getX(), ev.getY());
		}
		return super.dispatchTouchEvent(ev);
	}

}
