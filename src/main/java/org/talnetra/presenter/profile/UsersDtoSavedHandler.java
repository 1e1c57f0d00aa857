package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Despite its name, this forwards any Throwable with the presenter to onLoadError. The presenter
 * stays reachable while this handler is referenced.
 */
final class UsersDtoSavedHandler implements Action1<Throwable> {

    private final UsersPresenter presenter;

    private UsersDtoSavedHandler(UsersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(UsersPresenter presenter) {
        return new UsersDtoSavedHandler(presenter);
    }

    @Override
    public void call(Throwable throwable) {
        UsersPresenter.onLoadError(presenter, throwable);
    }
}
