package org.talnetra.presenter.main;

import org.talnetra.model.domain.entity.User;
import org.talnetra.presenter.BasePresenter;

/**
 * Deferred view update that holds a user and, once a view is available, passes it to the view's
 * setUserData, as MainPresenter.showUserData does.
 */
final class UserViewChange implements BasePresenter.ViewChange {

    private final User user;

    private UserViewChange(User user) {
        this.user = user;
    }

    public static BasePresenter.ViewChange create(User user) {
        return new UserViewChange(user);
    }

    @Override
    public void change(Object view) {
        ((MainContract.View) view).setUserData(user);
    }
}
