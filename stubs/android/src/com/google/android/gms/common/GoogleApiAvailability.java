// Stand-in for com.google.android.gms.common.GoogleApiAvailability (device stand-in for Play services).
package com.google.android.gms.common;

import android.content.Context;

/**
 * The Play services check. The push stand-ins need no Play services, so this device reports them
 * as available and has no error to resolve.
 */
public class GoogleApiAvailability {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    private GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /** No error code of this stand-in can be resolved by the user. */
    public boolean isUserResolvableError(int errorCode) {
        return false;
    }
}
