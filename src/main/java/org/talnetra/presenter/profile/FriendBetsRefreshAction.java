/*
 * Wraps a FriendBetsPresenter in an Action0 so that each call runs presentItems on it; the
 * presenter stays referenced while this action is held.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action0;

final class FriendBetsRefreshAction implements Action0 {

    private final FriendBetsPresenter presenter;

    private FriendBetsRefreshAction(FriendBetsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(FriendBetsPresenter presenter) {
        return new FriendBetsRefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.presentItems();
    }
}
