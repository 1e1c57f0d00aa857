/*
 * Success callback for looking up a conversation by its participants: it stores the found
 * conversation on the presenter's field and passes its id to setConversationId, which also
 * registers the screen with the messaging manager.
 */
package org.talnetra.presenter.chat;

import org.talnetra.model.domain.entity.Conversation;

import rx.functions.Action1;

final class ConversationByUsersAction implements Action1 {
    private final ConversationPresenter presenter;

    private ConversationByUsersAction(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ConversationPresenter presenter) {
        return new ConversationByUsersAction(presenter);
    }

    @Override
    public void call(Object item) {
        Conversation conversation = (Conversation) item;
        presenter.conversation = conversation;
        presenter.setConversationId(conversation.getLongId());
    }
}
