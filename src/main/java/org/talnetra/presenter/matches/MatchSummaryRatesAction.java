/*
 * Hands each emitted list to the presenter's setMyRates, the counterpart of the setAllRates call
 * made by MatchSummaryListAction. The raw List cast does not check element types.
 */
package org.talnetra.presenter.matches;

import java.util.List;

import rx.functions.Action1;

/*package*/ final class MatchSummaryRatesAction implements Action1 {

    private final MatchSummaryPresenter presenter;


    private MatchSummaryRatesAction(MatchSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchSummaryPresenter presenter) {
        return new MatchSummaryRatesAction(presenter);
    }

    @Override
    public void call(Object arg) {
        presenter.setMyRates((List) arg);
    }
}
