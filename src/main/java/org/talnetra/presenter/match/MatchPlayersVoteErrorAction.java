/*
 * Stateless singleton Rx error callback that routes every Throwable to the static
 * showPlayersLoadErrorView. It captures no presenter, so one shared instance serves every
 * subscription.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class MatchPlayersVoteErrorAction implements Action1<Throwable> {

    private static final MatchPlayersVoteErrorAction instance = new MatchPlayersVoteErrorAction();

    private MatchPlayersVoteErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(final Throwable throwable) {
        MatchPlayersPresenter.showPlayersLoadErrorView(throwable);
    }
}
