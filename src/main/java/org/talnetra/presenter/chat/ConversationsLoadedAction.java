/*
 * Success callback for the conversation list request: it casts the item to ConversationsDto,
 * already mapped by RemoveSelfFromConversationsFunc, stores its items and then presents them,
 * since presentConversations shows the presenter's own list.
 */
package org.talnetra.presenter.chat;

import org.talnetra.model.data.dto.ConversationsDto;

import rx.functions.Action1;

final class ConversationsLoadedAction implements Action1 {
    private final ChatPresenter presenter;

    private ConversationsLoadedAction(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ChatPresenter presenter) {
        return new ConversationsLoadedAction(presenter);
    }

    @Override
    public void call(Object item) {
        ConversationsDto conversationsDto = (ConversationsDto) item;
        presenter.setConversations(conversationsDto.getItems());
        presenter.presentConversations();
    }
}
