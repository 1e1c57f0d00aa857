/*
 * Zero-argument action that holds a FriendsPagePresenter. Each call asks it to present its users
 * again, so it fits anywhere RxJava expects an Action0.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action0;

final class FriendsPageReloadAction implements Action0{
    private final FriendsPagePresenter presenter;

    private FriendsPageReloadAction(FriendsPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(FriendsPagePresenter presenter) {
      return new FriendsPageReloadAction(presenter);
    }

    @Override
    public void call() {
            presenter.presentUsers();
    }
}
