package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.presenter.BasePresenter;

/**
 * Home counterpart of MatchFormationListViewChange. It holds the reserves list by reference until
 * the change runs.
 */
final class MatchFormationListSelectViewChange implements BasePresenter.ViewChange {
    private final List reserves;

    private MatchFormationListSelectViewChange(List reserves) {
        this.reserves = reserves;
    }

    public static BasePresenter.ViewChange create(List reserves) {
        return new MatchFormationListSelectViewChange(reserves);
    }

    @Override
    public void change(Object view) {
        MatchFormationPresenter.showHomeReservesOnView(reserves, ((MatchFormationContract.View) view));
    }
}
