/*
 * Error callback for a refused invitation: logs the Throwable with a fixed message and leaves the
 * list and view untouched, so the user sees no message.
 */
package org.talnetra.presenter.bet;

import rx.functions.Action1;

import timber.log.Timber;

final class RefuseErrorAction implements Action1 {
    private static final RefuseErrorAction INSTANCE = new RefuseErrorAction();

    private RefuseErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        Throwable throwable = (Throwable) o;
        Timber.e(throwable, "Cannot refuse invitation");
    }
}
