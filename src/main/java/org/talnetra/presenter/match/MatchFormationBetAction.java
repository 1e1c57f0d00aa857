package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Bet;

import rx.functions.Action1;

/**
 * Forwards each emitted Bet to onVoted. A value of any other type fails at the cast.
 */
final class MatchFormationBetAction implements Action1 {
    private final MatchFormationPresenter presenter;

    private MatchFormationBetAction(MatchFormationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchFormationPresenter presenter) {
        return new MatchFormationBetAction(presenter);
    }

    @Override
    public void call(Object bet) {
        MatchFormationPresenter.onVoted(presenter, (Bet) bet);
    }
}
