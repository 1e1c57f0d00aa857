/*
 * Stateless shared callback that logs each emitted Throwable at error level via Timber. A
 * non-Throwable value fails at the cast.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

import timber.log.Timber;

final class ErrorLogAction2 implements Action1 {
    private final static ErrorLogAction2 INSTANCE = new ErrorLogAction2();

    private ErrorLogAction2() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        Timber.e((Throwable) throwable);
    }
}
