/*
 * Single shared instance that logs each emitted Throwable at error level through Timber. Any other
 * value throws ClassCastException.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

import timber.log.Timber;

final class ErrorLogAction implements Action1 {
    private final static ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        Timber.e((Throwable) throwable);
    }
}
