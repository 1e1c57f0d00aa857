/*
 * Stateless singleton onError callback that logs a failure of the current-time stream through
 * Timber at error level.
 */
package org.talnetra.presenter.fundraising;

import rx.functions.Action1;

import timber.log.Timber;

final class LogFundraisingTimeErrorAction implements Action1 {

    private static final LogFundraisingTimeErrorAction INSTANCE =
            new LogFundraisingTimeErrorAction();

    private LogFundraisingTimeErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        // An argument that is not a Throwable throws ClassCastException.
        Timber.e((Throwable) throwable);
    }
}
