package org.talnetra.presenter.chat;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Rx error callback for loading the messages: logs the Throwable and shows a fixed message.
 */
final class ConversationLoadErrorConsumer implements Action1 {

    private final ConversationPresenter presenter;

    private ConversationLoadErrorConsumer(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConversationPresenter presenter) {
        return new ConversationLoadErrorConsumer(presenter);
    }

    @Override
    public void call(Object error) {
        Timber.e((Throwable)error);
        presenter.present(view -> ((ConversationContract.View)view).showError("Cannot get messages"));
    }
}
