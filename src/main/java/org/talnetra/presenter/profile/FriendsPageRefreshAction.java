/*
 * Wraps a FriendsPagePresenter in an Action0 so that each call runs presentUsers on it; the
 * presenter stays referenced while this action is held.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action0;

final class FriendsPageRefreshAction implements Action0 {

    private final FriendsPagePresenter presenter;

    private FriendsPageRefreshAction(FriendsPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(FriendsPagePresenter presenter) {
        return new FriendsPageRefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.presentUsers();
    }
}
