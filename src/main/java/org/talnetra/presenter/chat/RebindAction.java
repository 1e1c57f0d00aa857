/*
 * Completion callback for the conversation lookup by participants; it calls openConversation,
 * which uses whatever id ConversationByUsersAction set if the lookup emitted a conversation.
 */
package org.talnetra.presenter.chat;

import rx.functions.Action0;

final class RebindAction implements Action0 {
    private final ConversationPresenter presenter;

    private RebindAction(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ConversationPresenter presenter) {
        return new RebindAction(presenter);
    }

    @Override
    public void call() {
        presenter.openConversation();
    }
}
