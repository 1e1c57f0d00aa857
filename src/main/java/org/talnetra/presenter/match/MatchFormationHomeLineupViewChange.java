package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Player;
import org.talnetra.presenter.BasePresenter;

/**
 * Carries the home lineup to showHomePlayingPlayersOnView. The goalkeeper comes first here but last in
 * MatchFormationAwayLineupViewChange. The three lists are raw, so swapping any two of them still
 * compiles.
 */
final class MatchFormationHomeLineupViewChange implements BasePresenter.ViewChange {
    private final Player goalkeeper;
    private final List defenders;
    private final List midfielders;
    private final List forwards;

    private MatchFormationHomeLineupViewChange(Player goalkeeper, List defenders, List midfielders, List forwards) {
        this.goalkeeper = goalkeeper;
        this.defenders = defenders;
        this.midfielders = midfielders;
        this.forwards = forwards;
    }

    public static BasePresenter.ViewChange create(Player goalkeeper, List defenders, List midfielders, List forwards) {
        return new MatchFormationHomeLineupViewChange(goalkeeper, defenders, midfielders, forwards);
    }

    @Override
    public void change(Object view) {
        MatchFormationPresenter.showHomePlayingPlayersOnView(goalkeeper, defenders, midfielders, forwards, (MatchFormationContract.View) view);
    }
}
