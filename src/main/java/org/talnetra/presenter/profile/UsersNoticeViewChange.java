/*
 * Carries a message into a deferred view update; it differs from UsersMessageViewChange only in
 * calling the static UsersPresenter.showErrorToast instead.
 */
package org.talnetra.presenter.profile;

import org.talnetra.presenter.BasePresenter;

final class UsersNoticeViewChange implements BasePresenter.ViewChange {

    private final String message;

    private UsersNoticeViewChange(String message){
        this.message = message;
    }

    public static BasePresenter.ViewChange create(String message){
        return new UsersNoticeViewChange(message);
    }

    @Override
    public void change(Object view) {
        // A view of any other type makes this cast throw ClassCastException.
        UsersPresenter.showErrorToast(message, (UsersContract.View) view);
    }
}
