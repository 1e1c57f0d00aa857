package org.talnetra.presenter.profile;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Logs any Throwable and presents it as an error on the bound FriendsPagePresenter. Load failures go
 * through FriendsPageLoadErrorHandler instead.
 */
final class FriendsPageErrorHandler implements Action1<Throwable> {

    private final FriendsPagePresenter presenter;

    private FriendsPageErrorHandler(FriendsPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(FriendsPagePresenter presenter) {
        return new FriendsPageErrorHandler(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        Timber.e(throwable, "Cannot get inviting users");
        presenter.presentError("Cannot get inviting users");
    }
}
