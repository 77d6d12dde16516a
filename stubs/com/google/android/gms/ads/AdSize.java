// Stand-in for the Ads SDK.
package com.google.android.gms.ads;

public final class AdSize {

	private final int width;
	private final int height;

	/**
	 * Takes any width and height unchecked, whereas the Ads SDK's AdSize rejects invalid negative
	 * sizes.
	 */
	public AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int a() {
		return height;
	}

	public int b() {
		return width;
	}
}
