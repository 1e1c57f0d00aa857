// Stand-in for com.crashlytics.android.Crashlytics (crash reporting is not rebuilt here).
package com.crashlytics.android;

/** Keeps the user fields that crash reports would carry; nothing is sent anywhere. */
public final class Crashlytics {

    private static volatile String userIdentifier;
    private static volatile String userName;
    private static volatile String userEmail;

    private Crashlytics() {
    }

    public static void setUserIdentifier(String identifier) {
        userIdentifier = identifier;
    }

    public static void setUserName(String name) {
        userName = name;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }
}
