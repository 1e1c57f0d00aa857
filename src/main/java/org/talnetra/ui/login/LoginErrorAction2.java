package org.talnetra.ui.login;

import rx.functions.Action1;

/**
 * Rx error callback that passes the Throwable to the LoginFragment$1 instance it was built for.
 */
final class LoginErrorAction2 implements Action1 {
    private final LoginFragment$1 target;

    private LoginErrorAction2(LoginFragment$1 target) {
        this.target = target;
    }

    public static Action1 create(LoginFragment$1 target) {
        return new LoginErrorAction2(target);
    }

    @Override
    public void call(Object p0) {
        // The cast throws ClassCastException if anything other than a Throwable is emitted here.
        LoginFragment$1.access$1600(this.target, (Throwable) p0);
    }
}
