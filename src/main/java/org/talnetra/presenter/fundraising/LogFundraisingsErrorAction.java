/*
 * Stateless singleton onError callback that logs a failed fundraisings load through Timber at
 * error level, with a fixed message.
 */
package org.talnetra.presenter.fundraising;

import rx.functions.Action1;

import timber.log.Timber;

final class LogFundraisingsErrorAction implements Action1 {

    /**
     * One instance is shared by all callers because it holds no state.
     */
    private static final LogFundraisingsErrorAction INSTANCE = new LogFundraisingsErrorAction();

    private LogFundraisingsErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object e) {
        Timber.e((Throwable) e, "Cannot get fundraisings");
    }
}
