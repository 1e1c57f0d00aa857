/*
 * Stateless singleton Rx error callback that routes every Throwable to the static
 * MatchPlayerVotePresenter.showFailureView. It captures nothing, so one shared instance serves
 * all.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class MatchVoteFailureAction implements Action1<Throwable> {

    private static final MatchVoteFailureAction instance = new MatchVoteFailureAction();

    private MatchVoteFailureAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(final Throwable throwable) {
        MatchPlayerVotePresenter.showFailureView(throwable);
    }
}
