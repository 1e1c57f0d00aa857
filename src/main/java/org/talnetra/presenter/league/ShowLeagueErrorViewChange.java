/*
 * Stateless singleton ViewChange that calls showError on whichever LeagueChooseContract.View it is
 * given, and a view of another type throws ClassCastException.
 */
package org.talnetra.presenter.league;

import org.talnetra.presenter.BasePresenter;

final class ShowLeagueErrorViewChange implements BasePresenter.ViewChange {

    private static final ShowLeagueErrorViewChange INSTANCE = new ShowLeagueErrorViewChange();

    private ShowLeagueErrorViewChange() {
    }

    public static BasePresenter.ViewChange getInstance() {
        return INSTANCE;
    }

    @Override
    public void change(Object view) {
        ((LeagueChooseContract.View) view).showError();
    }
}
