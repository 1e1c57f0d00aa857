package org.talnetra.ui.share;

import rx.functions.Action1;

/**
 * Binds one activity; each emitted value is cast to Void and handed to onShareAction, the end of
 * an upload.
 */
final class ShareFilterVoidAction implements Action1 {
    private final ShareFilterActivity activity;

    private ShareFilterVoidAction(ShareFilterActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(ShareFilterActivity activity) {
        return new ShareFilterVoidAction(activity);
    }

    @Override
    public void call(Object aVoid) {
        activity.onShareAction((Void) aVoid);
    }
}
