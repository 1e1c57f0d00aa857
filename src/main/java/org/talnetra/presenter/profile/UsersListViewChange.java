/*
 * Carries a list of items into a deferred view update that the static UsersPresenter.showMoreUsers
 * applies to a UsersContract.View.
 */
package org.talnetra.presenter.profile;

import java.util.List;

import org.talnetra.presenter.BasePresenter;

final class UsersListViewChange implements BasePresenter.ViewChange {

    private final List items;

    private UsersListViewChange(List items) {
        this.items = items;
    }

    public static BasePresenter.ViewChange create(List items) {
        return new UsersListViewChange(items);
    }

    @Override
    public void change(Object view) {
        // A view of any other type makes this cast throw ClassCastException.
        UsersPresenter.showMoreUsers(items, (UsersContract.View) view);
    }
}
