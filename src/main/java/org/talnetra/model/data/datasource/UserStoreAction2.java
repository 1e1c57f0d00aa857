/*
 * Stores each emitted User in the UserStorage given to create. Each call writes the emitted User,
 * and a value of another type fails the cast with ClassCastException.
 */
package org.talnetra.model.data.datasource;

import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

final class UserStoreAction2 implements Action1 {

    private final UserStorage storage;

    private UserStoreAction2(UserStorage storage) {
        this.storage = storage;
    }

    public static Action1 create(UserStorage storage) {
        return new UserStoreAction2(storage);
    }

    @Override
    public void call(Object user) {
        this.storage.store((User) user);
    }
}
