package org.talnetra.ui.share;

import rx.functions.Action1;

/**
 * Holds one activity so each upload error reaches that instance's onUploadError; the value must
 * be a Throwable.
 */
final class ShareFilterActivityErrorAction implements Action1 {
    private final ShareFilterActivity activity;

    private ShareFilterActivityErrorAction(ShareFilterActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ShareFilterActivity activity) {
        return new ShareFilterActivityErrorAction(activity);
    }

    @Override
    public void call(Object throwable) {
        activity.onUploadError((Throwable) throwable);
    }
}
