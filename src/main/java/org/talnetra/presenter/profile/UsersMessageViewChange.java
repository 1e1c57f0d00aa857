/*
 * Carries a message into a deferred view update that the static UsersPresenter.showError applies
 * to a UsersContract.View.
 */
package org.talnetra.presenter.profile;

import org.talnetra.presenter.BasePresenter;

final class UsersMessageViewChange implements BasePresenter.ViewChange {

    private final String message;

    private UsersMessageViewChange(String message){
        this.message = message;
    }

    public static BasePresenter.ViewChange create(String message){
        return new UsersMessageViewChange(message);
    }

    @Override
    public void change(Object view) {
        // A view of any other type makes this cast throw ClassCastException.
        UsersPresenter.showError(message, (UsersContract.View) view);
    }
}
