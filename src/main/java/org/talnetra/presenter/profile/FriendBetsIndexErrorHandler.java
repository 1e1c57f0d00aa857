package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Fixes an index when created and passes it with each error to handleIndexError. The index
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
        presenter.handleIndexError(index, throwable);
    }
}
