/*
 * Action0 that holds a FriendsPagePresenter and calls its presentUsers on every invocation. It
 * carries no other state, so repeated calls simply present again.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action0;

final class FriendsPageRetryAction implements Action0{
    private final FriendsPagePresenter presenter;

    private FriendsPageRetryAction(FriendsPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(FriendsPagePresenter presenter) {
      return new FriendsPageRetryAction(presenter);
    }

    @Override
    public void call() {
        presenter.presentUsers();    }
}
