/*
 * Adapts UserManagerImpl.reloadDataOnPointsChange to RxJava's Action0, so an observable can run
 * that reload through a value-free callback on a manager fixed at creation.
 */
package org.talnetra.model.domain.manager;

import rx.functions.Action0;

/**
 * Simple Action that when called will reload the user.
 */
final class UserReloadAction implements Action0 {

    private final UserManagerImpl manager;

    private UserReloadAction(UserManagerImpl manager) {
        this.manager = manager;
    }

    public static Action0 create(UserManagerImpl manager) {
        return new UserReloadAction(manager);
    }

    @Override
    public void call() {
        manager.reloadDataOnPointsChange();
    }

}
