package org.talnetra.presenter.matches;

import java.util.List;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Func3;

/*package*/ final class MatchSummaryCombineFunc implements Func3 {

    private static final MatchSummaryCombineFunc INSTANCE = new MatchSummaryCombineFunc();


    private MatchSummaryCombineFunc() {
    }

    public static Func3 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object match, Object allRates, Object myRates) {
        // Argument order matters: match, all rates, then my rates; swapping the two lists passes
        // the casts silently.
        return MatchSummaryPresenter.combine((Match) match, (List) allRates, (List) myRates);
    }
}
