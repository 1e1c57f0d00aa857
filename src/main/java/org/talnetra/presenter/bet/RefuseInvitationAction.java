package org.talnetra.presenter.bet;

import rx.functions.Action1;

/**
 * Success callback for a refusal. It ignores the emitted value and removes the item at the index
 * fixed when the request was made.
 */
final class RefuseInvitationAction implements Action1 {
    private final BetPagePresenter presenter;
    private final int position;

    private RefuseInvitationAction(final BetPagePresenter presenter, final int position) {
        this.presenter = presenter;
        this.position = position;
    }

    public static Action1 create(final BetPagePresenter presenter, final int position) {
        return new RefuseInvitationAction(presenter, position);
    }

    @Override
    public void call(Object o) {
        BetPagePresenter.onInvitationRefused(presenter, position);
    }
}
