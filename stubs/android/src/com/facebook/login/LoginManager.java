// Stand-in for the Facebook Login SDK's LoginManager: the token comes from system property talnetra.facebook.token.
package com.facebook.login;

import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

/**
 * Signs in without the Facebook app or web dialog: logInWithReadPermissions hands the token set in
 * the system property to the registered callback, or reports an error when none is set.
 */
public class LoginManager {

    public static final String TOKEN_PROPERTY = "talnetra.facebook.token";

    private static final String APPLICATION_ID = "talnetra";
    private static final String USER_ID = "talnetra-user";

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /**
     * One sign-in screen at a time: a new registration replaces the previous callback.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        this.callback = null;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        FacebookCallback<LoginResult> target = callback;
        if (target == null) {
            return;
        }

        String token = System.getProperty(TOKEN_PROPERTY);
        if (token == null || token.isEmpty()) {
            target.onError(new FacebookException("No Facebook access token: system property "
                    + TOKEN_PROPERTY + " is not set"));
            return;
        }

        AccessToken accessToken = new AccessToken(token, APPLICATION_ID, USER_ID, permissions,
                null, AccessTokenSource.CLIENT_TOKEN, null, null, null);
        target.onSuccess(new LoginResult(accessToken));
    }
}
