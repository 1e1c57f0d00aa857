/*
 * View change that shows the presenter's matches field as the full item list on a
 * MatchesPageContract.View. The field is read when change runs, not when the action is created.
 */
package org.talnetra.presenter.matches;

import org.talnetra.presenter.BasePresenter;

/*package*/ final class MatchesViewBindAction implements BasePresenter.ViewChange {

    private final MatchesPagePresenter presenter;


    private MatchesViewBindAction(MatchesPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(MatchesPagePresenter presenter) {
        return new MatchesViewBindAction(presenter);
    }

    @Override
    public void change(Object view) {
        ((MatchesPageContract.View) view).showItems(presenter.matches);
    }
}
