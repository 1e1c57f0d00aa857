/*
 * Maps the conversation list by removing base user entries whose id matches the current user's id
 * from each conversation, and returns the same dto object it received.
 */
package org.talnetra.presenter.chat;

import org.talnetra.model.data.dto.ConversationsDto;
import org.talnetra.model.domain.entity.Conversation;

import rx.functions.Func1;

final class RemoveSelfFromConversationsFunc implements Func1 {
    private final ChatPresenter presenter;

    private RemoveSelfFromConversationsFunc(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(ChatPresenter presenter) {
        return new RemoveSelfFromConversationsFunc(presenter);
    }

    @Override
    public Object call(Object item) {
        ConversationsDto conversationsDto = (ConversationsDto) item;
        // The id is read once per call, from the user storage that ChatPresenter exposes to this
        // package.
        long myId = presenter.userStorage.getUser().getId();
        for (Conversation conversation : conversationsDto.getItems()) {
            for (int i = 0; i < conversation.getBaseUsers().size(); i++) {
                if (conversation.getBaseUsers().get(i).getId().equals(myId)) {
                    conversation.getBaseUsers().remove(i);
                }
            }
        }
        return conversationsDto;
    }
}
