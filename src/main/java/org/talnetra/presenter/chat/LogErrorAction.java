/*
 * Shared stateless error callback that only logs the throwable; one instance serves every caller,
 * and a value that is not a Throwable fails the cast.
 */
package org.talnetra.presenter.chat;

import rx.functions.Action1;

import timber.log.Timber;

final class LogErrorAction implements Action1 {
    private LogErrorAction() {
    }

    private static final LogErrorAction instance = new LogErrorAction();

    public static Action1 get() {
        return instance;
    }

    @Override
    public void call(Object throwable) {
        Timber.e((Throwable) throwable);
    }
}
