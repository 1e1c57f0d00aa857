package org.talnetra.ui.login;

import rx.functions.Action1;

/**
 * Rx error callback that passes the Throwable to the LoginFragment.FacebookLoginCallback it was
 * built for.
 */
final class LoginErrorAction implements Action1 {
    private final LoginFragment.FacebookLoginCallback target;

    private LoginErrorAction(LoginFragment.FacebookLoginCallback target) {
        this.target = target;
    }

    public static Action1 create(LoginFragment.FacebookLoginCallback target) {
        return new LoginErrorAction(target);
    }

    @Override
    public void call(Object error) {
        // The cast throws ClassCastException if anything other than a Throwable is emitted here.
        this.target.onLoginError((Throwable) error);
    }
}
