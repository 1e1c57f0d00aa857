package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Forwards any Throwable with the presenter to onLoadError. The presenter
 * stays reachable while this handler is referenced.
 */
final class UsersLoadFailedHandler implements Action1<Throwable> {

    private final UsersPresenter presenter;

    private UsersLoadFailedHandler(UsersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UsersPresenter presenter) {
        return new UsersLoadFailedHandler(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        UsersPresenter.onLoadError(presenter, throwable);
    }
}
