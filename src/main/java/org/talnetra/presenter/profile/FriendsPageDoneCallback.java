package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Shared stateless instance. It casts the result to Void before forwarding it.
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
        FriendsPagePresenter.access$1800((Void)result);    }
}
