package org.talnetra.presenter.matches;

import com.annimon.stream.function.Predicate;

import org.talnetra.model.domain.entity.Player;

/*package*/ final class MatchSummaryPlayerPredicate implements Predicate {

    /**
     * Player id fixed at creation; every test passes this same id to hasPlayer with the candidate
     * Player.
     */
    private final long playerId;


    private MatchSummaryPlayerPredicate(long playerId) {
        this.playerId = playerId;
    }

    public static Predicate create(long playerId) {
        return new MatchSummaryPlayerPredicate(playerId);
    }


    @Override
    public boolean test(Object arg) {
        return MatchSummaryPresenter.hasPlayer(playerId, (Player) arg);
    }
}
