package org.talnetra.presenter.profile;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Logs any Throwable and presents the load error on the bound FriendBetsPresenter. The presenter stays
 * referenced while this handler is held.
 */
final class FriendBetsErrorHandler implements Action1<Throwable> {

    private final FriendBetsPresenter presenter;

    private FriendBetsErrorHandler(FriendBetsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(FriendBetsPresenter presenter) {
        return new FriendBetsErrorHandler(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        Timber.e(throwable, "Cannot get bets");
        presenter.present(FriendBetsEmptyViewChange.getInstance());
    }
}
