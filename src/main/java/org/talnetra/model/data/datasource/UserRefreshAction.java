/*
 * Passes each emitted value to UserDataSourceImpl.refreshUser on the held data source. Since Void
 * has no instances, that value can only be null. Any other value fails the cast.
 */
package org.talnetra.model.data.datasource;

import rx.functions.Action1;

final class UserRefreshAction implements Action1 {

    private final UserDataSourceImpl dataSource;

    private UserRefreshAction(UserDataSourceImpl dataSource) {
        this.dataSource = dataSource;
    }

    public static Action1 create(UserDataSourceImpl dataSource) {
        return new UserRefreshAction(dataSource);
    }

    @Override
    public void call(Object aVoid) {
        dataSource.refreshUser((Void) aVoid);
    }
}
