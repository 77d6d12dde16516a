// Stand-in for the Ads SDK: a() load, b() opening, c() closing, d() leaving, e() click.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void a() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void b() {
	}

	public void c() {
	}

	public void d() {
	}

	public void e() {
	}
}
