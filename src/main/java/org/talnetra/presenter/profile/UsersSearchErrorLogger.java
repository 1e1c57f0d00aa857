package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Holds no state, so one shared instance is reused. Each error is handed to
 * UsersPresenter.logUsersError.
 */
final class UsersSearchErrorLogger implements Action1<Throwable> {

    private static final UsersSearchErrorLogger INSTANCE = new UsersSearchErrorLogger();

    private UsersSearchErrorLogger() {}

    public static Action1<Throwable> get() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        UsersPresenter.logUsersError(throwable);
    }
}
