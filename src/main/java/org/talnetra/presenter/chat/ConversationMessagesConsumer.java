package org.talnetra.presenter.chat;

import org.talnetra.model.data.dto.MessagesDto;

import rx.functions.Action1;

/**
 * Rx callback that casts each emitted item to MessagesDto, replaces its presenter's messages with
 * the items and presents them.
 */
final class ConversationMessagesConsumer implements Action1 {

    private final ConversationPresenter presenter;

    private ConversationMessagesConsumer(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConversationPresenter presenter) {
        return new ConversationMessagesConsumer(presenter);
    }

    @Override
    public void call(Object dto) {
        presenter.setMessages(((MessagesDto)dto).getItems());
        presenter.presentMessages();
    }
}
