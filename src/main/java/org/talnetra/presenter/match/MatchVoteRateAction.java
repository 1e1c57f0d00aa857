package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Rate;

import rx.functions.Action1;

/**
 * Bound to one presenter; each emitted rate is handed to setRate, in the order emitted.
 */
final class MatchVoteRateAction implements Action1<Rate> {

    private final MatchPlayerVotePresenter presenter;

    private MatchVoteRateAction(final MatchPlayerVotePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Rate> create(final MatchPlayerVotePresenter presenter) {
        return new MatchVoteRateAction(presenter);
    }

    @Override
    public void call(final Rate rate) {
        presenter.setRate(rate);
    }
}
