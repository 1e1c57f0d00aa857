package org.talnetra.presenter.matches;

import com.annimon.stream.function.Predicate;

import org.talnetra.model.domain.entity.Rate;

/*package*/ final class MatchSummarySecondRateFilter implements Predicate {

    private final MatchSummaryPresenter presenter;


    private MatchSummarySecondRateFilter(MatchSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Predicate create(MatchSummaryPresenter presenter) {
        return new MatchSummarySecondRateFilter(presenter);
    }


    @Override
    public boolean test(Object arg) {
        // My rates of the away team, as in loadMyRatesForAwayTeam; elements must be Rate or the
        // cast throws.
        return presenter.containsPlayer(presenter.loadedMatch.getAwayPlayers(), ((Rate) arg).getPlayer().getId());
    }
}
