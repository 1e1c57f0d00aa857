/*
 * Stateless singleton Rx error callback that routes every Throwable to the static
 * showRateErrorView. It captures no presenter, so one shared instance serves every subscription.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class MatchPlayersRateErrorAction implements Action1<Throwable> {

    private static final MatchPlayersRateErrorAction instance = new MatchPlayersRateErrorAction();

    private MatchPlayersRateErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(final Throwable throwable) {
        MatchPlayersPresenter.showRateErrorView(throwable);
    }
}
