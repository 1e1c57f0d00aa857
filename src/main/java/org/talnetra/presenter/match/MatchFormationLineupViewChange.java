package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Player;
import org.talnetra.presenter.BasePresenter;

/**
 * Carries the away lineup to showAwayPlayingPlayersOnView. The trainer comes last here but first in
 * MatchFormationPlayerListsViewChange. The lists are raw, so swapping any two of them still
 * compiles.
 */
final class MatchFormationLineupViewChange implements BasePresenter.ViewChange {
    private final List playingPlayers;
    private final List strikers;
    private final List forwards;
    private final Player trainer;

    private MatchFormationLineupViewChange(List playingPlayers, List strikers, List forwards, Player trainer) {
        this.playingPlayers = playingPlayers;
        this.strikers = strikers;
        this.forwards = forwards;
        this.trainer = trainer;
    }

    public static BasePresenter.ViewChange create(List playingPlayers, List strikers, List forwards, Player trainer) {
        return new MatchFormationLineupViewChange(playingPlayers, strikers, forwards, trainer);
    }

    @Override
    public void change(Object view) {
        MatchFormationPresenter.showAwayPlayingPlayersOnView(playingPlayers, strikers, forwards, trainer, ((MatchFormationContract.View) view));
    }
}
