/*
 * Error callback for FriendsPagePresenter. It logs the Throwable through Timber at error level
 * with a fixed message, then passes that same message to the presenter's presentError so the view
 * shows it too.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action1;

import timber.log.Timber;

final class FriendsPageFailureCallback implements Action1{
    private final FriendsPagePresenter presenter;

    private FriendsPageFailureCallback(FriendsPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FriendsPagePresenter presenter) {
      return new FriendsPageFailureCallback(presenter);
    }

    @Override
    public void call(Object error) {
        Timber.e((Throwable) error, "Couldn't reject invitation");
        presenter.presentError("Couldn't reject invitation");
    }
}
