/*
 * Stateless singleton onError callback that logs a failed leagues load through Timber at debug
 * level and leaves the view unchanged.
 */
package org.talnetra.presenter.league;

import rx.functions.Action1;

import timber.log.Timber;

final class LogLeaguesErrorAction implements Action1 {

    private static final LogLeaguesErrorAction INSTANCE = new LogLeaguesErrorAction();

    private LogLeaguesErrorAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object e) {
        Timber.d((Throwable) e, "Cannot get leagues");
    }
}
