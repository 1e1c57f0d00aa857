package org.talnetra.ui.share;

import rx.functions.Action1;

/**
 * Stateless, so one shared instance serves every subscription.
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
        ShareFilterActivity.access$1700((Throwable) throwable);
    }
}
