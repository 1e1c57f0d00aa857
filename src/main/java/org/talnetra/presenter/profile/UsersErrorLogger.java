package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Holds no state, so one shared instance is reused. It delegates to UsersPresenter's static
 * logBetFriendsError.
 */
final class UsersErrorLogger implements Action1<Throwable> {

    private static final UsersErrorLogger INSTANCE = new UsersErrorLogger();

    private UsersErrorLogger(){}

    public static Action1<Throwable> get(){
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        UsersPresenter.logBetFriendsError(throwable);
    }
}
