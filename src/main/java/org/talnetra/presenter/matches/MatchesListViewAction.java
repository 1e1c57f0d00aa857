package org.talnetra.presenter.matches;

import java.util.List;

import org.talnetra.presenter.BasePresenter;

/*package*/ final class MatchesListViewAction implements BasePresenter.ViewChange {

    /**
     * The list is stored as given, not copied, so later changes to it reach the view.
     */
    private final List items;


    private MatchesListViewAction(List items) {
        this.items = items;
    }

    public static BasePresenter.ViewChange create(List items) {
        return new MatchesListViewAction(items);
    }

    @Override
    public void change(Object view) {
        // Shows the items as more items, as presentMoreItems does, so this action keeps only the
        // list and no presenter.
        ((MatchesPageContract.View) view).showMoreItems(items);
    }
}
