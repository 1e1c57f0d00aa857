package org.talnetra.presenter.matches;

import com.annimon.stream.function.Predicate;

import org.talnetra.model.domain.entity.Rate;

/*package*/ final class MatchSummaryThirdRateFilter implements Predicate {

    private final MatchSummaryPresenter presenter;


    private MatchSummaryThirdRateFilter(MatchSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Predicate create(MatchSummaryPresenter presenter) {
        return new MatchSummaryThirdRateFilter(presenter);
    }


    @Override
    public boolean test(Object arg) {
        // All rates of the home team, as in loadAllRatesForHomeTeam; the predicate keeps no state
        // of its own beyond the presenter it was created with.
        return presenter.containsPlayer(presenter.loadedMatch.getHomePlayers(), ((Rate) arg).getPlayerId());
    }
}
