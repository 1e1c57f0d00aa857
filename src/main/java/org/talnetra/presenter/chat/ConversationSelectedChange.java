package org.talnetra.presenter.chat;

import org.talnetra.model.domain.entity.Conversation;
import org.talnetra.presenter.BasePresenter;

/**
 * Carries the conversation chosen at creation time and shows its title, as
 * ConversationPresenter.showConversationTitle does, once a view is at hand.
 */
final class ConversationSelectedChange implements BasePresenter.ViewChange {

    private final ConversationPresenter presenter;
    private final Conversation conversation;

    private ConversationSelectedChange(ConversationPresenter presenter, Conversation conversation) {
        this.presenter = presenter;
        this.conversation = conversation;
    }

    public static BasePresenter.ViewChange create(ConversationPresenter presenter, Conversation conversation) {
        return new ConversationSelectedChange(presenter, conversation);
    }

    @Override
    public void change(Object view) {
        ((ConversationContract.View)view).showTitle(presenter.buildTitle(conversation.getBaseUsers()));
    }
}
