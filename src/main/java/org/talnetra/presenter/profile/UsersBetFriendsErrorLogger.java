package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Holds no state, so one shared instance is reused. It delegates to UsersPresenter's static
 * logBetFriendsError.
 */
final class UsersBetFriendsErrorLogger implements Action1<Throwable> {

    private static final UsersBetFriendsErrorLogger INSTANCE = new UsersBetFriendsErrorLogger();

    private UsersBetFriendsErrorLogger(){}

    public static Action1<Throwable> get(){
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        UsersPresenter.logBetFriendsError(throwable);
    }
}
