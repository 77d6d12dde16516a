// Stand-in for the Ads SDK: keeps what the request is built with.
package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class AdRequest {

	public static final int ERROR_CODE_NO_FILL = 3;

	public Date birthday;
	public int gender;
	public final Set<String> keywords = new LinkedHashSet<>();
	public Location location;
	public final Set<String> testDevices = new LinkedHashSet<>();
	// Null while unset.
	public Boolean childDirected;
	public boolean designedForFamilies;
	public final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

	public static final class Builder {

		private final AdRequest request = new AdRequest();

		/**
		 * These setters return nothing, whereas the Ads SDK's builder setters return the builder
		 * so calls can be chained.
		 */
		public void setBirthday(Date birthday) {
			request.birthday = birthday;
		}

		public void setGender(int gender) {
			request.gender = gender;
		}

		public void a(String keyword) {
			request.keywords.add(keyword);
		}

		public void setLocation(Location location) {
			request.location = location;
		}

		public void b(String testDevice) {
			request.testDevices.add(testDevice);
		}

		public void a(boolean childDirected) {
			request.childDirected = childDirected;
		}

		public void b(boolean designedForFamilies) {
			request.designedForFamilies = designedForFamilies;
		}

		public void addNetworkExtrasBundle(Class<?> adapter, Bundle extras) {
			request.networkExtras.put(adapter, extras);
		}

		public AdRequest a() {
			return request;
		}
	}
}
