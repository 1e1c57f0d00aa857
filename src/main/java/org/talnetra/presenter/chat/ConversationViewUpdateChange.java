/*
 * View change bound to the presenter passed to create, with each create call yielding a new
 * object: it casts the view to ConversationContract.View and hands presenter and view to the
 * static ConversationPresenter.refreshView.
 */
package org.talnetra.presenter.chat;

import org.talnetra.presenter.BasePresenter;

final class ConversationViewUpdateChange implements BasePresenter.ViewChange {

    private final ConversationPresenter presenter;

    private ConversationViewUpdateChange(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(ConversationPresenter presenter) {
        return new ConversationViewUpdateChange(presenter);
    }

    @Override
    public void change(Object view) {
        ConversationPresenter.refreshView(presenter, (ConversationContract.View)view);
    }
}
