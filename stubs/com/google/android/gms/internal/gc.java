// Stand-in for the Ads SDK: marks an adapter.
package com.google.android.gms.internal;

public @interface gc {
}
