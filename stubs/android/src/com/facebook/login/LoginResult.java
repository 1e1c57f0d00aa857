// Stand-in for the Facebook Login SDK's LoginResult: carries the access token of a sign-in.
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * Outcome of a successful sign-in.
 */
public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
