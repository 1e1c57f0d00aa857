/*
 * Stateless view change kept as one shared instance: it casts the given view to
 * ConversationContract.View and passes it to ConversationPresenter.hideView, holding no presenter
 * at all.
 */
package org.talnetra.presenter.chat;

import org.talnetra.presenter.BasePresenter;

final class ConversationViewHideChange implements BasePresenter.ViewChange {

    private static final ConversationViewHideChange instance = new ConversationViewHideChange();

    private ConversationViewHideChange() {

    }

    public static BasePresenter.ViewChange getInstance() {
        return instance;
    }

    @Override
    public void change(Object view) {
        ConversationPresenter.hideView((ConversationContract.View)view);
    }
}
