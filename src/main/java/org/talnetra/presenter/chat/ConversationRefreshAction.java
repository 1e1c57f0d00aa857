/*
 * Rx completion callback tied to one ConversationPresenter: when the observed stream completes, it
 * calls openConversation on that presenter, so completion leads straight back into opening the
 * conversation.
 */
package org.talnetra.presenter.chat;

import rx.functions.Action0;

final class ConversationRefreshAction implements Action0 {

    private final ConversationPresenter presenter;

    private ConversationRefreshAction(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ConversationPresenter presenter) {
        return new ConversationRefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.openConversation();
    }
}
