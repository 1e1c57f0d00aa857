/*
 * Shared stateless callback that casts its argument to Void and passes it to
 * FriendsPagePresenter.access$1600. Any non-null argument fails that cast.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action1;

final class FriendsPageVoidCallback implements Action1{
    private static final Action1 instance = new FriendsPageVoidCallback();

    private FriendsPageVoidCallback() {
    }

    public static Action1 getInstance() {
      return instance;
    }

    @Override
    public void call(Object result) {
        FriendsPagePresenter.access$1600((Void)result);    }
}
