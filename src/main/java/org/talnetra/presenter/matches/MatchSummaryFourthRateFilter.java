package org.talnetra.presenter.matches;

import com.annimon.stream.function.Predicate;

import org.talnetra.model.domain.entity.Rate;

/*package*/ final class MatchSummaryFourthRateFilter implements Predicate {

    private final MatchSummaryPresenter presenter;


    private MatchSummaryFourthRateFilter(MatchSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Predicate create(MatchSummaryPresenter presenter) {
        return new MatchSummaryFourthRateFilter(presenter);
    }


    @Override
    public boolean test(Object arg) {
        // All rates of the away team, as in loadAllRatesForAwayTeam; each stream element must be a
        // Rate, otherwise ClassCastException ends the stream operation.
        return presenter.containsPlayer(presenter.loadedMatch.getAwayPlayers(), ((Rate) arg).getPlayerId());
    }
}
