/*
 * Fixes a presenter, user and list index when created, then hands them with the Void result to the
 * static UsersPresenter.onInvitedToFriends for each emission.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

final class UsersInvitedHandler implements Action1<Void> {

    private final UsersPresenter presenter;
    private final User user;
    /**
     * Holds the position given at creation; it is not recomputed if the list changes before the
     * result arrives.
     */
    private final int index;

    private UsersInvitedHandler(UsersPresenter presenter, User user, int index){
        this.presenter = presenter;
        this.user = user;
        this.index = index;
    }

    public static Action1<Void> create(UsersPresenter presenter, User user, int index) {
        return new UsersInvitedHandler(presenter, user, index);
    }

    @Override
    public void call(Void aVoid) {
        UsersPresenter.onInvitedToFriends(presenter, user, index, aVoid);
    }
}
