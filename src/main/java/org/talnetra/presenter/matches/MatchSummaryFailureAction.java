/*
 * Routes each received Throwable to the static MatchSummaryPresenter.handleFailure. It needs no
 * presenter instance, so one shared singleton is returned by get().
 */
package org.talnetra.presenter.matches;

import rx.functions.Action1;

/*package*/ final class MatchSummaryFailureAction implements Action1 {

    private static final MatchSummaryFailureAction INSTANCE = new MatchSummaryFailureAction();


    private MatchSummaryFailureAction() {
    }

    public static Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        MatchSummaryPresenter.handleFailure((Throwable) arg);
    }
}
