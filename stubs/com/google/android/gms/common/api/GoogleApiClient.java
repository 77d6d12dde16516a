// Stand-in for Google Play services: a client that connects at once, in the app's process.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Each addConnectionCallbacks call replaces the one listener, where Google Play services keeps
 * every one added; c() with none set throws NullPointerException.
 */
public final class GoogleApiClient {

	private Context context;
	private ConnectionCallbacks connectionCallbacks;
	private boolean connected;

	public Context getContext() {
		return context;
	}

	// Connects, then tells the connection callbacks.
	public void c() {
		connected = true;
		connectionCallbacks.onConnected(null);
	}

	public void d() {
		connected = false;
	}

	public boolean e() {
		return connected;
	}

	public interface ConnectionCallbacks {

		void onConnected(Bundle data);

		void onConnectionSuspended(int cause);
	}

	public interface OnConnectionFailedListener {

		void onConnectionFailed(ConnectionResult result);
	}

	public static final class Builder {

		private final GoogleApiClient client = new GoogleApiClient();

		public Builder(Context context) {
			client.context = context;
		}

		public Builder addConnectionCallbacks(ConnectionCallbacks connectionCallbacks) {
			client.connectionCallbacks = connectionCallbacks;
			return this;
		}

		// Connecting never fails here.
		public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
			return this;
		}

		public Builder addApi(Api api) {
			return this;
		}

		public GoogleApiClient b() {
			return client;
		}
	}
}
