/*
 * Error callback for sending to an existing conversation: it logs the throwable and presents a
 * fixed "Cannot send message" error, the same message createConversation shows through its own
 * lambda.
 */
package org.talnetra.presenter.chat;

import rx.functions.Action1;

import timber.log.Timber;

final class SendMessageErrorAction implements Action1 {
    private final ConversationPresenter presenter;

    private SendMessageErrorAction(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConversationPresenter presenter) {
        return new SendMessageErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        Timber.e((Throwable) throwable);
        presenter.present(view -> view.showError("Cannot send message"));
    }
}
