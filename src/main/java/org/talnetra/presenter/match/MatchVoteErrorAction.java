/*
 * Stateless singleton Rx error callback that routes every Throwable to the static
 * MatchPlayerVotePresenter.showVoteErrorView. It captures nothing, so one shared instance serves
 * all.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class MatchVoteErrorAction implements Action1<Throwable> {

    private static final MatchVoteErrorAction instance = new MatchVoteErrorAction();

    private MatchVoteErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(final Throwable throwable) {
        MatchPlayerVotePresenter.showVoteErrorView(throwable);
    }
}
