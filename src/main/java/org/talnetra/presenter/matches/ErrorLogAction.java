/*
 * Logs each Throwable passed to it through Timber at error level, with one stateless instance from
 * get() shared by every caller.
 */
package org.talnetra.presenter.matches;

import rx.functions.Action1;

import timber.log.Timber;

/*package*/ final class ErrorLogAction implements Action1 {

    private static final ErrorLogAction INSTANCE = new ErrorLogAction();


    private ErrorLogAction() {
    }

    public static Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        Timber.e((Throwable) arg);
    }
}
