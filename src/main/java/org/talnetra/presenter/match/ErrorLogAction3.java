/*
 * One shared instance that sends every emitted Throwable to Timber at error level. Other values
 * throw ClassCastException at the cast.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

import timber.log.Timber;

final class ErrorLogAction3 implements Action1 {
    private final static ErrorLogAction3 INSTANCE = new ErrorLogAction3();

    private ErrorLogAction3() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        Timber.e((Throwable) throwable);
    }
}
