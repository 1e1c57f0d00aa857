package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Shared stateless instance. FriendsPagePresenter's accept and reject ignore their Void result
 * through it.
 */
final class FriendsPageDoneCallback implements Action1{
    private static final Action1 instance = new FriendsPageDoneCallback();

    private FriendsPageDoneCallback() {
    }

    public static Action1 getInstance() {
      return instance;
    }

    @Override
    public void call(Object result) {
    }
}
