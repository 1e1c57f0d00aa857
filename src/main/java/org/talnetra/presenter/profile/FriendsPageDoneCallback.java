package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Shared stateless instance. It ignores the Void result, as FriendsPagePresenter's accept and reject
 * do.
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
