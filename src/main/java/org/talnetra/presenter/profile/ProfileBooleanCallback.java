/*
 * Forwards a result to the held ProfilePresenter's onPointsChanged after casting it to Boolean. A
 * null value passes the cast and reaches onPointsChanged as null.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action1;

final class ProfileBooleanCallback implements Action1{
    private final ProfilePresenter presenter;

    private ProfileBooleanCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ProfilePresenter presenter) {
      return new ProfileBooleanCallback(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.onPointsChanged((Boolean) value);
    }
}
