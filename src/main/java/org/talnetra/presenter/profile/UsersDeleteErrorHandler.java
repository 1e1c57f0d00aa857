package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Routes delete failures to onCancelInvitationError, kept apart from other error paths. The presenter
 * stays referenced while this handler is held.
 */
final class UsersDeleteErrorHandler implements Action1<Throwable> {

    private final UsersPresenter presenter;

    private UsersDeleteErrorHandler(UsersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UsersPresenter presenter) {
        return new UsersDeleteErrorHandler(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        UsersPresenter.onCancelInvitationError(presenter, throwable);
    }
}
