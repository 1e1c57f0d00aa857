package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Player;
import org.talnetra.presenter.BasePresenter;

/**
 * Carries the away lineup to showAwayPlayingPlayersOnView. The goalkeeper comes last here but first in
 * MatchFormationHomeLineupViewChange. The lists are raw, so swapping any two of them still
 * compiles.
 */
final class MatchFormationAwayLineupViewChange implements BasePresenter.ViewChange {
    private final List forwards;
    private final List midfielders;
    private final List defenders;
    private final Player goalkeeper;

    private MatchFormationAwayLineupViewChange(List forwards, List midfielders, List defenders, Player goalkeeper) {
        this.forwards = forwards;
        this.midfielders = midfielders;
        this.defenders = defenders;
        this.goalkeeper = goalkeeper;
    }

    public static BasePresenter.ViewChange create(List forwards, List midfielders, List defenders, Player goalkeeper) {
        return new MatchFormationAwayLineupViewChange(forwards, midfielders, defenders, goalkeeper);
    }

    @Override
    public void change(Object view) {
        MatchFormationPresenter.showAwayPlayingPlayersOnView(forwards, midfielders, defenders, goalkeeper, ((MatchFormationContract.View) view));
    }
}
