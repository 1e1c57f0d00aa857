/*
 * Passes each emitted list to the presenter's setAllRates. The raw List cast leaves element types
 * unchecked, and create binds one instance to each presenter.
 */
package org.talnetra.presenter.matches;

import java.util.List;

import rx.functions.Action1;

/*package*/ final class MatchSummaryListAction implements Action1 {

    private final MatchSummaryPresenter presenter;


    private MatchSummaryListAction(MatchSummaryPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchSummaryPresenter presenter) {
        return new MatchSummaryListAction(presenter);
    }

    @Override
    public void call(Object arg) {
        presenter.setAllRates((List) arg);
    }
}
