/*
 * Wraps a UsersPresenter in an Action0 so that each call runs refreshItems on it; the presenter
 * stays referenced while held.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action0;

final class UsersRefreshAction implements Action0 {

    private final UsersPresenter presenter;

    private UsersRefreshAction(UsersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(UsersPresenter presenter) {
        return new UsersRefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.refreshItems();
    }
}
