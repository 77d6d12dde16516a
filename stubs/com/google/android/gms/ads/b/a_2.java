// Stand-in for the Ads SDK: the mediation request handed to an adapter.
package com.google.android.gms.ads.b;

import android.location.Location;

import java.util.Date;
import java.util.Set;

public class a_2 {

	public Date birthday;
	// 0 is unknown.
	public int gender;
	public Set<String> keywords;
	public Location location;
	// -1 is unset, 1 true and 0 false.
	public int childDirected = -1;
	public boolean testing;
	public boolean designedForFamilies;

	public Date a() {
		return birthday;
	}

	public int b() {
		return gender;
	}

	public Set<String> c() {
		return keywords;
	}

	public Location d() {
		return location;
	}

	public int e() {
		return childDirected;
	}

	public boolean f() {
		return testing;
	}

	public boolean g() {
		return designedForFamilies;
	}
}
