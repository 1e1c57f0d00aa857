/*
 * Error callback for the conversation list request: it logs the throwable and presents a fixed
 * error message, leaving the stored conversations unchanged.
 */
package org.talnetra.presenter.chat;

import rx.functions.Action1;

import timber.log.Timber;

final class ConversationsErrorAction implements Action1 {
    private final ChatPresenter presenter;

    private ConversationsErrorAction(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ChatPresenter presenter) {
        return new ConversationsErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        Timber.e((Throwable) throwable);
        presenter.present(view -> view.showError("Cannot get conversations"));
    }
}
