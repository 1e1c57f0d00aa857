/*
 * Error callback for a vote: casts the emitted object to Throwable and forwards it with its
 * presenter to BetDetailsPresenter.onVoteError, which logs it and queues the failure message.
 */
package org.talnetra.presenter.bet;

import rx.functions.Action1;

final class VoteErrorAction implements Action1 {
    private final BetDetailsPresenter presenter;

    private VoteErrorAction(final BetDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(final BetDetailsPresenter presenter) {
        return new VoteErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        Throwable throwable = (Throwable) o;
        BetDetailsPresenter.onVoteError(presenter, throwable);
    }
}
