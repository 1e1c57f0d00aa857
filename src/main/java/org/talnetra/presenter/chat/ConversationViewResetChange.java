/*
 * Stateless view change kept as one shared instance: it casts the given view to
 * ConversationContract.View and passes it to ConversationPresenter.resetView, holding no presenter
 * at all.
 */
package org.talnetra.presenter.chat;

import org.talnetra.presenter.BasePresenter;

final class ConversationViewResetChange implements BasePresenter.ViewChange {

    private static final ConversationViewResetChange instance = new ConversationViewResetChange();

    private ConversationViewResetChange() {

    }

    public static BasePresenter.ViewChange getInstance() {
        return instance;
    }

    @Override
    public void change(Object view) {
        ConversationPresenter.resetView((ConversationContract.View)view);
    }
}
