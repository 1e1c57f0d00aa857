package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.presenter.BasePresenter;

/**
 * Holds the away reserves list by reference, so changes made before the change is applied are
 * shown.
 */
final class MatchFormationAwayReservesViewChange implements BasePresenter.ViewChange {
    private final List reserves;

    private MatchFormationAwayReservesViewChange(List reserves) {
        this.reserves = reserves;
    }

    public static BasePresenter.ViewChange create(List reserves) {
        return new MatchFormationAwayReservesViewChange(reserves);
    }

    @Override
    public void change(Object view) {
        MatchFormationPresenter.showAwayReservesOnView(reserves, ((MatchFormationContract.View) view));
    }
}
