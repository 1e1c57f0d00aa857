package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Forwards invite failures to onInviteError, kept apart from the load error path. The presenter stays
 * referenced by this handler.
 */
final class UsersInviteErrorHandler implements Action1<Throwable> {

    private final UsersPresenter presenter;

    private UsersInviteErrorHandler(UsersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UsersPresenter presenter) {
        return new UsersInviteErrorHandler(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        UsersPresenter.onInviteError(presenter, throwable);
    }
}
