package org.talnetra.ui.share;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Stateless, so one shared instance serves every subscription. It only logs the error.
 */
final class ShareFilterErrorAction implements Action1 {
    private static final ShareFilterErrorAction instance = new ShareFilterErrorAction();

    private ShareFilterErrorAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object throwable) {
        // A value that is not a Throwable fails the cast with ClassCastException.
        Timber.e((Throwable) throwable);
    }
}
