package org.talnetra.support;

import android.content.Context;

import com.facebook.FacebookSdk;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a device, facebook-core's FacebookInitProvider initialises the SDK at start, and its
 * sdkInitialize always fetches the app's settings from Facebook's servers (4.38.1 has no setting
 * that skips it). Under Robolectric the SDK is not initialised, so that no call leaves this
 * machine; this shadow hands out the application context the app asks the SDK for.
 */
@Implements(FacebookSdk.class)
public class ShadowFacebookSdk {

    @Implementation
    protected static Context getApplicationContext() {
        return RuntimeEnvironment.getApplication();
    }
}
