// Stand-in for Google Play services: an API of a client.
package com.google.android.gms.common.api;

public final class Api {
}
