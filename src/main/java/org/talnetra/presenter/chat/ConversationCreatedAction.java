/*
 * Success callback for creating a conversation: it stores the new id first, which registers the
 * screen with the messaging manager, then keeps the conversation and shows a title from its base
 * users; opening follows in the completion callback.
 */
package org.talnetra.presenter.chat;

import org.talnetra.model.domain.entity.Conversation;

import rx.functions.Action1;

final class ConversationCreatedAction implements Action1 {
    private final ConversationPresenter presenter;

    private ConversationCreatedAction(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConversationPresenter presenter) {
        return new ConversationCreatedAction(presenter);
    }

    @Override
    public void call(Object item) {
        Conversation conversation = (Conversation) item;
        presenter.setConversationId(conversation.getLongId());
        presenter.setConversation(conversation);
        presenter.showConversationTitle(conversation);
    }
}
