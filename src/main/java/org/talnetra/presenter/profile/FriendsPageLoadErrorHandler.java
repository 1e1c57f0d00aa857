package org.talnetra.presenter.profile;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Logs and presents later-page load failures, kept apart from FriendsPageErrorHandler. The presenter stays
 * referenced while this handler is held.
 */
final class FriendsPageLoadErrorHandler implements Action1<Throwable> {

    private final FriendsPagePresenter presenter;

    private FriendsPageLoadErrorHandler(FriendsPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(FriendsPagePresenter presenter) {
        return new FriendsPageLoadErrorHandler(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        Timber.e(throwable, "Cannot get inviting users");
        presenter.presentError("Cannot get inviting users");
    }
}
