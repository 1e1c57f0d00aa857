package org.talnetra.presenter.profile;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Holds no state, so one shared instance is reused. FriendProfilePresenter's team load logs its
 * errors here.
 */
final class FriendProfileErrorLogger implements Action1<Throwable> {

    private static final FriendProfileErrorLogger INSTANCE = new FriendProfileErrorLogger();

    private FriendProfileErrorLogger(){}

    public static Action1<Throwable> get() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        Timber.d(throwable, "Cannot get team");
    }
}
