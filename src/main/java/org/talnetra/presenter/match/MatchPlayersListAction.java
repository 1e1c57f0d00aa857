package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Rate;

import rx.functions.Action1;

/**
 * Hands each emitted list of rates as a whole to setRates; an empty list is passed on, not
 * skipped.
 */
final class MatchPlayersListAction implements Action1<List<Rate>> {

    private final MatchPlayersPresenter presenter;

    private MatchPlayersListAction(final MatchPlayersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List<Rate>> create(final MatchPlayersPresenter presenter) {
        return new MatchPlayersListAction(presenter);
    }

    @Override
    public void call(final List<Rate> rates) {
        presenter.setRates(rates);
    }
}
