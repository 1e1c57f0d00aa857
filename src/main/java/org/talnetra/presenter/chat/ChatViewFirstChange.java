package org.talnetra.presenter.chat;

import org.talnetra.presenter.BasePresenter;

/**
 * Stateless, so one shared instance serves all callers; shows the active-users error on the given
 * view.
 */
final class ChatViewFirstChange implements BasePresenter.ViewChange {

    private static final ChatViewFirstChange instance = new ChatViewFirstChange();

    private ChatViewFirstChange() {

    }

    public static BasePresenter.ViewChange getInstance() {
        return instance;
    }

    @Override
    public void change(Object view) {
        ((ChatContract.View)view).showError("Cannot get active users");
    }
}
