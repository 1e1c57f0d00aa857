package org.talnetra.ui.share;

import rx.functions.Action1;

/**
 * Binds one activity and hands each error, cast to Throwable, to onImageError, which dismisses the
 * progress overlay.
 */
final class ShareFilterDismissErrorAction implements Action1 {
    private final ShareFilterActivity activity;

    private ShareFilterDismissErrorAction(ShareFilterActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ShareFilterActivity activity) {
        return new ShareFilterDismissErrorAction(activity);
    }

    @Override
    public void call(Object throwable) {
        activity.onImageError((Throwable) throwable);
    }
}
