package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Player;

import rx.functions.Action1;

/**
 * Hands each emitted list as a whole to parseAndShowPlayers; an empty list is passed on, not
 * skipped.
 */
final class MatchPlayersListAction implements Action1<List<Player>> {

    private final MatchPlayersPresenter presenter;

    private MatchPlayersListAction(final MatchPlayersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List<Player>> create(final MatchPlayersPresenter presenter) {
        return new MatchPlayersListAction(presenter);
    }

    @Override
    public void call(final List<Player> players) {
        presenter.parseAndShowPlayers(players);
    }
}
