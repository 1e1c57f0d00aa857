package org.talnetra.presenter.profile;

import org.talnetra.presenter.BasePresenter;

/**
 * Keeps the presenter itself and passes it to the static showUsers. The view must be a
 * UsersContract.View, or the cast throws ClassCastException.
 */
final class UsersPresenterViewChange implements BasePresenter.ViewChange {

    private final UsersPresenter presenter;

    private UsersPresenterViewChange(UsersPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(UsersPresenter presenter) {
        return new UsersPresenterViewChange(presenter);
    }

    @Override
    public void change(Object view) {
        UsersPresenter.showUsers(presenter, (UsersContract.View) view);
    }
}
