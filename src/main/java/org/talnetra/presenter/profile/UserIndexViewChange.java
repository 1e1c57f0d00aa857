package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.User;
import org.talnetra.presenter.BasePresenter;

/**
 * Keeps a user and index to apply later through the static showUpdatedUser. The view must be a
 * UsersContract.View, or the cast throws ClassCastException, and the index is fixed at creation.
 */
final class UserIndexViewChange implements BasePresenter.ViewChange {

    private final User user;
    private final int index;

    private UserIndexViewChange(User user, int index) {
        this.user = user;
        this.index = index;
    }

    public static BasePresenter.ViewChange create(User user, int index) {
        return new UserIndexViewChange(user, index);
    }

    @Override
    public void change(Object view) {
        UsersPresenter.showUpdatedUser(user, index, (UsersContract.View) view);
    }
}
