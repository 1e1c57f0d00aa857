/*
 * Carries an error message into a deferred view update that calls showError on a
 * FriendsPageContract.View.
 */
package org.talnetra.presenter.profile;

import org.talnetra.presenter.BasePresenter;

final class FriendsPageStringChange implements BasePresenter.ViewChange {

    private final String message;

    private FriendsPageStringChange(String message) {
        this.message = message;
    }

    public static BasePresenter.ViewChange create(String message) {
        return new FriendsPageStringChange(message);
    }

    /**
     * A view of any other type makes the cast throw ClassCastException.
     */
    @Override
    public void change(Object view) {
        ((FriendsPageContract.View) view).showError(message);
    }
}
