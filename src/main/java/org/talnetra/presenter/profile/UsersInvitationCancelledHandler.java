package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

/**
 * Fixes a user and list index when created and passes both to onInvitationCancelled with the Void
 * result. The index is the position at creation time.
 */
final class UsersInvitationCancelledHandler implements Action1<Void> {

    private final UsersPresenter presenter;
    private final User user;
    private final int index;

    private UsersInvitationCancelledHandler(UsersPresenter presenter, User user, int index) {
        this.presenter = presenter;
        this.user = user;
        this.index = index;
    }

    public static Action1<Void> create(UsersPresenter presenter, User user, int index) {
        return new UsersInvitationCancelledHandler(presenter, user, index);
    }

    @Override
    public void call(Void result) {
        UsersPresenter.onInvitationCancelled(presenter, user, index, result);
    }
}
