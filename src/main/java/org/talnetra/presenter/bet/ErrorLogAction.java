/*
 * Shared stateless error callback: casts the emitted object to Throwable and logs it through
 * Timber with no message. BetPagePresenter uses it for the voted-bet stream.
 */
package org.talnetra.presenter.bet;

import rx.functions.Action1;

import timber.log.Timber;

final class ErrorLogAction implements Action1 {
    private static final ErrorLogAction INSTANCE = new ErrorLogAction();

    private ErrorLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        Throwable throwable = (Throwable) o;
        Timber.e(throwable);
    }
}
