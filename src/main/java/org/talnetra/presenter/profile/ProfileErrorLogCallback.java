/*
 * Shared stateless callback that casts its argument to Throwable and hands it to
 * ProfilePresenter.access$1800. Other argument types fail the cast.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action1;

final class ProfileErrorLogCallback implements Action1{
    private static final Action1 instance = new ProfileErrorLogCallback();

    private ProfileErrorLogCallback() {
    }

    public static Action1 getInstance() {
      return instance;
    }

    @Override
    public void call(Object error) {
        ProfilePresenter.access$1800((Throwable) error);
    }
}
