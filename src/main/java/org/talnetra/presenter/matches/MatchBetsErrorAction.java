/*
 * Logs each received Throwable through Timber at error level with the message "Cannot get bets".
 * One shared stateless instance serves all callers.
 */
package org.talnetra.presenter.matches;

import rx.functions.Action1;

import timber.log.Timber;

/*package*/ final class MatchBetsErrorAction implements Action1 {

    private static final MatchBetsErrorAction INSTANCE = new MatchBetsErrorAction();


    private MatchBetsErrorAction() {
    }

    public static Action1 get() {
        return INSTANCE;
    }


    @Override
    public void call(Object arg) {
        Timber.e((Throwable) arg, "Cannot get bets");
    }
}
