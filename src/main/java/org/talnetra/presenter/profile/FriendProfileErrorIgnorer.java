package org.talnetra.presenter.profile;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Holds no state, so one shared instance is reused. FriendProfilePresenter.deleteFriend's errors
 * are ignored here; only a message is logged.
 */
final class FriendProfileErrorIgnorer implements Action1<Throwable> {

    private static final FriendProfileErrorIgnorer INSTANCE = new FriendProfileErrorIgnorer();

    private FriendProfileErrorIgnorer(){}

    public static Action1<Throwable> get() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable ignored) {
        Timber.d("Cannot delete account");
    }
}
