/*
 * Stateless singleton that hands each emitted match to the static refreshPresenter. It captures no
 * presenter, so the single getInstance object serves every subscription.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

final class MatchPresenterRefreshAction implements Action1<Match> {

    private static final MatchPresenterRefreshAction instance = new MatchPresenterRefreshAction();

    private MatchPresenterRefreshAction() {
    }

    public static Action1<Match> getInstance() {
        return instance;
    }

    @Override
    public void call(final Match match) {
        MatchPresenter.refreshPresenter(match);
    }
}
