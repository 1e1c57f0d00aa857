package org.talnetra.presenter.chat;

import rx.functions.Action1;

/**
 * Rx error callback that casts the error to Throwable and passes it to
 * ConversationPresenter.onMessageError.
 */
final class ConversationErrorConsumer implements Action1 {

    private final ConversationPresenter presenter;

    private ConversationErrorConsumer(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConversationPresenter presenter) {
        return new ConversationErrorConsumer(presenter);
    }

    @Override
    public void call(Object error) {
        ConversationPresenter.onMessageError(presenter, (Throwable)error);
    }
}
