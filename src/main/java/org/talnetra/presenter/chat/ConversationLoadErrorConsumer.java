package org.talnetra.presenter.chat;

import rx.functions.Action1;

/**
 * Rx error callback that casts the error to Throwable and passes it to
 * ConversationPresenter.onLoadError.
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
        ConversationPresenter.onLoadError(presenter, (Throwable)error);
    }
}
