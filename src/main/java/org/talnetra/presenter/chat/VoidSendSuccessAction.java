package org.talnetra.presenter.chat;

import rx.functions.Action1;

/**
 * Stateless no-op for a successful send; one shared instance is enough.
 */
final class VoidSendSuccessAction implements Action1 {
    private VoidSendSuccessAction() {
    }

    private static final VoidSendSuccessAction instance = new VoidSendSuccessAction();

    public static Action1 get() {
        return instance;
    }

    @Override
    public void call(Object aVoid) {
        // Nothing to do once the message is sent
    }
}
