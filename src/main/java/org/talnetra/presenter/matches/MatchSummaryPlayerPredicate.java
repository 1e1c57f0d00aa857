package org.talnetra.presenter.matches;

import com.annimon.stream.function.Predicate;

import org.talnetra.model.domain.entity.Player;

/*package*/ final class MatchSummaryPlayerPredicate implements Predicate {

    /**
     * Player id fixed at creation; every test compares the candidate Player with this same id.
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
        // Null players are skipped, as in MatchSummaryPresenter.containsPlayer.
        Player player = (Player) arg;
        return player != null && player.getId() == playerId;
    }
}
