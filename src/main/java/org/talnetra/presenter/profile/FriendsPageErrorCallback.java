/*
 * Error callback for FriendsPagePresenter. It logs the Throwable through Timber at error level,
 * then asks the presenter to present the same fixed message, so the failure reaches both the log
 * and the view.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action1;

import timber.log.Timber;

final class FriendsPageErrorCallback implements Action1{
    private final FriendsPagePresenter presenter;

    private FriendsPageErrorCallback(FriendsPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FriendsPagePresenter presenter) {
      return new FriendsPageErrorCallback(presenter);
    }

    @Override
    public void call(Object error) {
        Timber.e((Throwable) error, "Couldn't accept invitation");
        presenter.presentError("Couldn't accept invitation");
    }
}
