package org.talnetra.presenter.chat;

import org.talnetra.model.domain.entity.Message;

import rx.functions.Action1;

/**
 * Rx callback for single messages: each emitted item is cast to Message, added to the presenter's
 * messages and presented as the new message.
 */
final class ConversationMessageConsumer implements Action1 {

    private final ConversationPresenter presenter;

    private ConversationMessageConsumer(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConversationPresenter presenter) {
        return new ConversationMessageConsumer(presenter);
    }

    @Override
    public void call(Object message) {
        presenter.addMessage((Message)message);
        presenter.presentNewMessage();
    }
}
