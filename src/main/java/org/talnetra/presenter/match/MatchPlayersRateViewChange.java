/*
 * Deferred view update that holds one rate and its index, both fixed at creation. Applying it
 * calls updateRatedPlayer on whichever view is passed, so create(r, 2) later updates entry 2 with
 * r. It captures no presenter, so it can run after the presenter has moved on.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Rate;
import org.talnetra.presenter.BasePresenter;

final class MatchPlayersRateViewChange implements BasePresenter.ViewChange<MatchPlayersContract.View> {

    private final Rate rate;
    private final int index;

    private MatchPlayersRateViewChange(final Rate rate,
                                       final int index) {
        this.rate = rate;
        this.index = index;
    }

    public static BasePresenter.ViewChange<MatchPlayersContract.View> create(final Rate rate,
                                                                             final int index) {
        return new MatchPlayersRateViewChange(rate, index);
    }

    @Override
    public void change(final MatchPlayersContract.View view) {
        view.updateRatedPlayer(rate, index);
    }
}
