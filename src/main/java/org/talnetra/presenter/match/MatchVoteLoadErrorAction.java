/*
 * Stateless singleton Rx error callback that routes every Throwable to the static
 * MatchPlayerVotePresenter.showLoadErrorView. It captures no presenter, so one shared instance
 * serves all.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class MatchVoteLoadErrorAction implements Action1<Throwable> {

    private static final MatchVoteLoadErrorAction instance = new MatchVoteLoadErrorAction();

    private MatchVoteLoadErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(final Throwable throwable) {
        MatchPlayerVotePresenter.showLoadErrorView(throwable);
    }
}
