package org.talnetra.presenter.profile;

import rx.functions.Action1;

/**
 * Holds no state, so one shared instance is reused. Each error is handed to
 * FriendProfilePresenter.ignoreError and nothing else.
 */
final class FriendProfileErrorIgnorer implements Action1<Throwable> {

    private static final FriendProfileErrorIgnorer INSTANCE = new FriendProfileErrorIgnorer();

    private FriendProfileErrorIgnorer(){}

    public static Action1<Throwable> get() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable ignored) {
        FriendProfilePresenter.ignoreError(ignored);
    }
}
