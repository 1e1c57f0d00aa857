package org.talnetra.presenter.profile;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Fixes an index when created and logs and presents it with each error. The index
 * reflects the position when this handler was built, not when the error arrives.
 */
final class FriendBetsIndexErrorHandler implements Action1<Throwable> {

    private final FriendBetsPresenter presenter;
    private final int index;

    private FriendBetsIndexErrorHandler(FriendBetsPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    public static Action1<Throwable> create(FriendBetsPresenter presenter, int index) {
        return new FriendBetsIndexErrorHandler(presenter, index);
    }

    @Override
    public void call(Throwable throwable) {
        Timber.e(throwable, "Cannot get bets, page = %d", index);
        presenter.present(FriendBetsIndexChange.create(index));
    }
}
