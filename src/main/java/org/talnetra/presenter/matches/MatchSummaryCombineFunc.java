package org.talnetra.presenter.matches;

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
        // The combined value only signals that all three requests have finished.
        return true;
    }
}
