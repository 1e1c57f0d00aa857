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
        // Same shape as the first filter but defers to filterSecondRate; elements must be Rate or
        // the cast throws.
        return presenter.filterSecondRate((Rate) arg);
    }
}
