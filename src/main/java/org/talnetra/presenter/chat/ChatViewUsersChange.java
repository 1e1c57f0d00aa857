package org.talnetra.presenter.chat;

import org.talnetra.presenter.BasePresenter;

/**
 * View change that shows its presenter's active users; the view passed in must be a
 * ChatContract.View.
 */
final class ChatViewUsersChange implements BasePresenter.ViewChange {

    private final ChatPresenter presenter;

    private ChatViewUsersChange(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(ChatPresenter presenter) {
        return new ChatViewUsersChange(presenter);
    }

    @Override
    public void change(Object view) {
        ((ChatContract.View)view).showActiveUsers(presenter.activeUsers);
    }
}
