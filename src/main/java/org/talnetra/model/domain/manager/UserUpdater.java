package org.talnetra.model.domain.manager;

import org.talnetra.model.domain.datasource.UserDataSource;
import org.talnetra.model.domain.entity.User;

import rx.functions.Func1;

/**
 * Simple Map that will update the user and set the response to the stream.
 */
final class UserUpdater implements Func1 {

    private final UserDataSource source;

    private UserUpdater(UserDataSource source) {
        this.source = source;
    }

    public static Func1 create(UserDataSource dataSource) {
        return new UserUpdater(dataSource);
    }

    @Override
    public Object call(Object args) {
        // The stream carries whatever updateUser returns, not the user passed in, so downstream
        // sees the data source's result.
        return source.updateUser((User) args);
    }

}
