package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Holds no state, so one shared instance is reused. Each error is passed to
 * FriendProfilePresenter's static logError.
 */
final class FriendProfileErrorLogger implements Action1<Throwable> {

    private static final FriendProfileErrorLogger INSTANCE = new FriendProfileErrorLogger();

    private FriendProfileErrorLogger(){}

    public static Action1<Throwable> get() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        FriendProfilePresenter.logError(throwable);
    }
}
