package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Forwards any Throwable to handleError on the bound FriendBetsPresenter. The presenter stays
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
        presenter.handleError(throwable);
    }
}
