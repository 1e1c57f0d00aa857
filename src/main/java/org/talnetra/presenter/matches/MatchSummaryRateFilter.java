package org.talnetra.presenter.matches;

import com.annimon.stream.function.Predicate;

import org.talnetra.model.domain.entity.Rate;

/*package*/ final class MatchSummaryRateFilter implements Predicate {

    private final MatchSummaryPresenter presenter;


    private MatchSummaryRateFilter(MatchSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Predicate create(MatchSummaryPresenter presenter) {
        return new MatchSummaryRateFilter(presenter);
    }


    @Override
    public boolean test(Object arg) {
        // Annimon Stream predicate for my rates of the home team, as in loadMyRatesForHomeTeam.
        return presenter.containsPlayer(presenter.loadedMatch.getHomePlayers(), ((Rate) arg).getPlayer().getId());
    }
}
