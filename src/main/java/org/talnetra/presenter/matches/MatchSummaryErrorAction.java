/*
 * Hands each received Throwable to the static MatchSummaryPresenter.handleError. Because that
 * handler needs no presenter instance, one shared instance from get() serves every caller.
 */
package org.talnetra.presenter.matches;

import rx.functions.Action1;

/*package*/ final class MatchSummaryErrorAction implements Action1 {

    private static final MatchSummaryErrorAction INSTANCE = new MatchSummaryErrorAction();


    private MatchSummaryErrorAction() {
    }

    public static Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object arg) {
        MatchSummaryPresenter.handleError((Throwable) arg);
    }
}
