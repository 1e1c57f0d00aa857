package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Routes bet failures to onInviteToBetError, kept apart from the general load error path. The presenter
 * stays referenced by this handler.
 */
final class UsersBetErrorHandler implements Action1<Throwable> {

    private final UsersPresenter presenter;

    private UsersBetErrorHandler(UsersPresenter presenter){
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UsersPresenter presenter) {
        return new UsersBetErrorHandler(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        UsersPresenter.onInviteToBetError(presenter, throwable);
    }
}
