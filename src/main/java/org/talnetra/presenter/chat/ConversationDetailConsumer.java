package org.talnetra.presenter.chat;

import org.talnetra.model.domain.entity.Conversation;

import rx.functions.Action1;

/**
 * Rx callback that casts each emitted item to Conversation, stores it on its presenter and shows
 * its title.
 */
final class ConversationDetailConsumer implements Action1 {

    private final ConversationPresenter presenter;

    private ConversationDetailConsumer(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConversationPresenter presenter) {
        return new ConversationDetailConsumer(presenter);
    }

    @Override
    public void call(Object conversation) {
        presenter.setConversation((Conversation)conversation);
        presenter.showConversationTitle((Conversation)conversation);
    }
}
