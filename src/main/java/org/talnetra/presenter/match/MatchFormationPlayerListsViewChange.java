package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Player;
import org.talnetra.presenter.BasePresenter;

/**
 * Carries the home lineup to showHomePlayingPlayersOnView. The trainer comes first here but last in
 * MatchFormationLineupViewChange. The three lists are raw, so swapping any two of them still
 * compiles.
 */
final class MatchFormationPlayerListsViewChange implements BasePresenter.ViewChange {
    private final Player trainer;
    private final List playingPlayers;
    private final List strikers;
    private final List forwards;

    private MatchFormationPlayerListsViewChange(Player trainer, List playingPlayers, List strikers, List forwards) {
        this.trainer = trainer;
        this.playingPlayers = playingPlayers;
        this.strikers = strikers;
        this.forwards = forwards;
    }

    public static BasePresenter.ViewChange create(Player trainer, List playingPlayers, List strikers, List forwards) {
        return new MatchFormationPlayerListsViewChange(trainer, playingPlayers, strikers, forwards);
    }

    @Override
    public void change(Object view) {
        MatchFormationPresenter.showHomePlayingPlayersOnView(trainer, playingPlayers, strikers, forwards, (MatchFormationContract.View) view);
    }
}
