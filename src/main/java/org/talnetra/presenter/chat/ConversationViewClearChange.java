/*
 * Stateless view change kept as one shared instance: it casts the given view to
 * ConversationContract.View and passes it to ConversationPresenter.clearView, holding no presenter
 * at all.
 */
package org.talnetra.presenter.chat;

import org.talnetra.presenter.BasePresenter;

final class ConversationViewClearChange implements BasePresenter.ViewChange {

    private static final ConversationViewClearChange instance = new ConversationViewClearChange();

    private ConversationViewClearChange() {

    }

    public static BasePresenter.ViewChange getInstance() {
        return instance;
    }

    @Override
    public void change(Object view) {
        ConversationPresenter.clearView((ConversationContract.View)view);
    }
}
