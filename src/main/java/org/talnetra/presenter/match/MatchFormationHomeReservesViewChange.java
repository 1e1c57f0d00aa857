package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.presenter.BasePresenter;

/**
 * Home counterpart of MatchFormationAwayReservesViewChange. It holds the reserves list by reference until
 * the change runs.
 */
final class MatchFormationHomeReservesViewChange implements BasePresenter.ViewChange {
    private final List reserves;

    private MatchFormationHomeReservesViewChange(List reserves) {
        this.reserves = reserves;
    }

    public static BasePresenter.ViewChange create(List reserves) {
        return new MatchFormationHomeReservesViewChange(reserves);
    }

    @Override
    public void change(Object view) {
        MatchFormationPresenter.showHomeReservesOnView(reserves, ((MatchFormationContract.View) view));
    }
}
