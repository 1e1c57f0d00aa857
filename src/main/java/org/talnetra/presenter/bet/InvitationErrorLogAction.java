/*
 * Single shared error handler for the invitation stream: casts the argument to Throwable and logs
 * it with Timber, with no extra message.
 */
package org.talnetra.presenter.bet;

import rx.functions.Action1;

import timber.log.Timber;

final class InvitationErrorLogAction implements Action1 {
    private static final InvitationErrorLogAction INSTANCE = new InvitationErrorLogAction();

    private InvitationErrorLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        Throwable throwable = (Throwable) o;
        Timber.e(throwable);
    }
}
