/*
 * Pairs each emitted rate with an index fixed at creation and passes both to notifyRateChanged on
 * the captured presenter. For example, create(p, 5) reports every rate it receives as belonging to
 * index 5, however many rates arrive.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Rate;

import rx.functions.Action1;

final class MatchPlayersRateIndexAction implements Action1<Rate> {

    private final MatchPlayersPresenter presenter;
    private final int index;

    private MatchPlayersRateIndexAction(final MatchPlayersPresenter presenter,
                                        final int index) {
        this.presenter = presenter;
        this.index = index;
    }

    public static Action1<Rate> create(final MatchPlayersPresenter presenter,
                                       final int index) {
        return new MatchPlayersRateIndexAction(presenter, index);
    }

    @Override
    public void call(final Rate rate) {
        presenter.notifyRateChanged(rate, index);
    }
}
