package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Rate;

import rx.functions.Action1;

/**
 * Reloads the match for each emitted Rate. PlayerVoteRateSetter, by contrast, only stores the
 * rate.
 */
final class PlayerVoteRateAction implements Action1 {
    private final MatchPlayerVotePresenter presenter;

    private PlayerVoteRateAction(MatchPlayerVotePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchPlayerVotePresenter presenter) {
        return new PlayerVoteRateAction(presenter);
    }

    @Override
    public void call(Object rate) {
        presenter.reloadMatch();
    }
}
