/*
 * Bound to the presenter given to create, this callback passes each emitted match to that
 * presenter's setMatch in emission order. Unlike the stateless singletons, each presenter needs
 * its own instance.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

final class MatchPlayersMatchAction implements Action1<Match> {

    private final MatchPlayersPresenter presenter;

    private MatchPlayersMatchAction(final MatchPlayersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Match> create(final MatchPlayersPresenter presenter) {
        return new MatchPlayersMatchAction(presenter);
    }

    @Override
    public void call(final Match match) {
        presenter.setMatch(match);
    }
}
