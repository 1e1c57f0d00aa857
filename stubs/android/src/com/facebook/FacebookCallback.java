// Stand-in for the Facebook SDK's FacebookCallback (facebook-common is not on the class path).
package com.facebook;

/**
 * Receives the outcome of a Facebook operation such as a sign-in.
 */
public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
