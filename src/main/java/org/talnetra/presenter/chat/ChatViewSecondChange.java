package org.talnetra.presenter.chat;

import org.talnetra.presenter.BasePresenter;

/**
 * Stateless view change shared as one instance; shows the conversations error on the given
 * ChatContract.View.
 */
final class ChatViewSecondChange implements BasePresenter.ViewChange {

    private static final ChatViewSecondChange instance = new ChatViewSecondChange();

    private ChatViewSecondChange() {

    }

    public static BasePresenter.ViewChange getInstance() {
        return instance;
    }

    @Override
    public void change(Object view) {
        ((ChatContract.View)view).showError("Cannot get conversations");
    }
}
