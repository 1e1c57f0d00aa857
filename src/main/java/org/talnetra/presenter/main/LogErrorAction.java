/*
 * Shared, stateless error callback that casts its argument to Throwable and logs it at error level
 * through Timber.
 */
package org.talnetra.presenter.main;

import rx.functions.Action1;

import timber.log.Timber;

final class LogErrorAction implements Action1 {

    private static final LogErrorAction INSTANCE = new LogErrorAction();

    private LogErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        Timber.e((Throwable) o);
    }
}
