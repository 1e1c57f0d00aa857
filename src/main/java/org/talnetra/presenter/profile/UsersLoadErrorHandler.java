package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Forwards load failures to handleLoadError, kept apart from handleError. The presenter stays
 * referenced by this handler.
 */
final class UsersLoadErrorHandler implements Action1<Throwable> {

    private final UsersPresenter presenter;

    private UsersLoadErrorHandler(UsersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UsersPresenter presenter) {
        return new UsersLoadErrorHandler(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        presenter.handleLoadError(throwable);
    }
}
