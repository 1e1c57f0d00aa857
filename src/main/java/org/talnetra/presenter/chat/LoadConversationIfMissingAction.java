/*
 * Completion callback for the first page of messages: when no conversation object is set yet, it
 * fetches one by the presenter's current id, stores it and shows its title.
 */
package org.talnetra.presenter.chat;

import rx.functions.Action0;

final class LoadConversationIfMissingAction implements Action0 {
    private final ConversationPresenter presenter;

    private LoadConversationIfMissingAction(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(ConversationPresenter presenter) {
        return new LoadConversationIfMissingAction(presenter);
    }

    @Override
    public void call() {
        // A conversation already set by the lookup or create callback skips this extra request.
        if (presenter.conversation == null) {
            presenter.conversationManager.getConversation(presenter.conversationId).
                    subscribe(conversation -> {
                        presenter.setConversation(conversation);
                        presenter.showConversationTitle(conversation);
                    }, error -> {
                        // The conversation stays unset; the title is simply not shown.
                    });
        }
    }
}
