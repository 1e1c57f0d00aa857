/*
 * Rx Action0 that clears the UserStorage it was created with each time it is invoked. It takes no
 * emitted value, so it can run on any signal.
 */
package org.talnetra.model.data.datasource;

import org.talnetra.model.data.storage.UserStorage;

import rx.functions.Action0;

final class UserClearAction implements Action0 {

    private final UserStorage storage;

    private UserClearAction(UserStorage storage) {
        this.storage = storage;
    }

    public static Action0 create(UserStorage storage) {
        return new UserClearAction(storage);
    }

    @Override
    public void call() {
        this.storage.clear();
    }
}
