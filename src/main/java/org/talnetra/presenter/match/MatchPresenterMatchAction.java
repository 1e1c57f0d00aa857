/*
 * Stateless singleton that hands each emitted match to the static presentMatch. It captures no
 * presenter, so the single getInstance object serves every subscription.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

final class MatchPresenterMatchAction implements Action1<Match> {

    private static final MatchPresenterMatchAction instance = new MatchPresenterMatchAction();

    private MatchPresenterMatchAction() {
    }

    public static Action1<Match> getInstance() {
        return instance;
    }

    @Override
    public void call(final Match match) {
        MatchPresenter.presentMatch(match);
    }
}
