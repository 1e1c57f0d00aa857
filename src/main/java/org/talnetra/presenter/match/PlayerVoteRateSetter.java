/*
 * Stores each emitted Rate in the bound presenter's rate field, replacing any earlier one, and
 * does nothing more. A value that is not a Rate fails at the cast.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Rate;

import rx.functions.Action1;

final class PlayerVoteRateSetter implements Action1 {
    private final MatchPlayerVotePresenter presenter;

    private PlayerVoteRateSetter(MatchPlayerVotePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchPlayerVotePresenter presenter) {
        return new PlayerVoteRateSetter(presenter);
    }

    @Override
    public void call(Object rate) {
        presenter.rate = (Rate) rate;
    }
}
