/*
 * Stateless singleton Rx error callback that routes every Throwable to the static
 * showRefreshErrorView. It captures no presenter, so one shared instance serves every
 * subscription.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class MatchPlayersRefreshErrorAction implements Action1<Throwable> {

    private static final MatchPlayersRefreshErrorAction instance = new MatchPlayersRefreshErrorAction();

    private MatchPlayersRefreshErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(final Throwable throwable) {
        MatchPlayersPresenter.showRefreshErrorView(throwable);
    }
}
