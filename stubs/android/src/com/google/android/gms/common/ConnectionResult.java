// Stand-in for com.google.android.gms.common.ConnectionResult (device stand-in for Play services).
package com.google.android.gms.common;

/** Result codes of the Play services check. */
public class ConnectionResult {
    public static final int SUCCESS = 0;
}
