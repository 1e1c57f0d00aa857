/*
 * Passes each received Throwable to the static MatchSummaryPresenter.handleLoadError, so one
 * stateless instance from get() is shared. Any other argument type throws ClassCastException.
 */
package org.talnetra.presenter.matches;

import rx.functions.Action1;

/*package*/ final class MatchSummaryLoadErrorAction implements Action1 {

    private static final MatchSummaryLoadErrorAction INSTANCE = new MatchSummaryLoadErrorAction();


    private MatchSummaryLoadErrorAction() {
    }

    public static Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        MatchSummaryPresenter.handleLoadError((Throwable) arg);
    }
}
