/*
 * View change bound to the presenter passed to create, with each create call yielding a new
 * object: it casts the view to ConversationContract.View and hands both to the static
 * ConversationPresenter.displayView.
 */
package org.talnetra.presenter.chat;

import org.talnetra.presenter.BasePresenter;

final class ConversationViewShowChange implements BasePresenter.ViewChange {

    private final ConversationPresenter presenter;

    private ConversationViewShowChange(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(ConversationPresenter presenter) {
        return new ConversationViewShowChange(presenter);
    }

    @Override
    public void change(Object view) {
        ConversationPresenter.displayView(presenter, (ConversationContract.View)view);
    }
}
