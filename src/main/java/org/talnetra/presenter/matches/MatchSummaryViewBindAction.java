package org.talnetra.presenter.matches;

import java.util.List;

import org.talnetra.presenter.BasePresenter;

/*package*/ final class MatchSummaryViewBindAction implements BasePresenter.ViewChange {

    private final MatchSummaryPresenter presenter;

    /**
     * Rates captured when the change is created, then shown with the presenter's loaded match on
     * whichever view it is later applied to.
     */
    private final List items;


    private MatchSummaryViewBindAction(MatchSummaryPresenter presenter, List items) {
        this.presenter = presenter;
        this.items = items;
    }

    public static BasePresenter.ViewChange create(MatchSummaryPresenter presenter, List items) {
        return new MatchSummaryViewBindAction(presenter, items);
    }


    @Override
    public void change(Object view) {
        ((MatchSummaryContract.View) view).showRates(items, presenter.loadedMatch);
    }
}
