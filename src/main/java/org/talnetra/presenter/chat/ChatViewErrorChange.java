package org.talnetra.presenter.chat;

import org.talnetra.presenter.BasePresenter;

/**
 * View change that shows its presenter's conversations; the view passed in must be a
 * ChatContract.View.
 */
final class ChatViewErrorChange implements BasePresenter.ViewChange {

    private final ChatPresenter presenter;

    private ChatViewErrorChange(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(ChatPresenter presenter) {
        return new ChatViewErrorChange(presenter);
    }

    @Override
    public void change(Object view) {
        ((ChatContract.View)view).showConversations(presenter.conversations);
    }
}
