/*
 * Shared stateless callback that casts its argument to Throwable and passes it to
 * ProfilePresenter.access$2000. It keeps no state.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action1;

final class ProfileErrorCallback implements Action1{
    private static final Action1 instance = new ProfileErrorCallback();

    private ProfileErrorCallback() {
    }

    public static Action1 getInstance() {
      return instance;
    }

    @Override
    public void call(Object error) {
        ProfilePresenter.access$2000((Throwable)error);     }
}
