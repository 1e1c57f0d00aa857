/*
 * ViewChange that passes the presenter's stored league list itself, not a copy, to showItems, so
 * the view sees the list as it is when the change runs.
 */
package org.talnetra.presenter.league;

import org.talnetra.presenter.BasePresenter;

final class ShowLeagueItemsViewChange implements BasePresenter.ViewChange {

    private final LeagueChoosePresenter presenter;

    private ShowLeagueItemsViewChange(LeagueChoosePresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(LeagueChoosePresenter presenter) {
        return new ShowLeagueItemsViewChange(presenter);
    }

    @Override
    public void change(Object view) {
        ((LeagueChooseContract.View) view).showItems(presenter.leagues);
    }
}
