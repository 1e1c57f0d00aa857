/*
 * View change tied to one ConversationPresenter: it casts the given view to
 * ConversationContract.View and passes both to the static ConversationPresenter.presentView; a
 * view of any other type fails the cast.
 */
package org.talnetra.presenter.chat;

import org.talnetra.presenter.BasePresenter;

final class ConversationViewChange implements BasePresenter.ViewChange {

    private final ConversationPresenter presenter;

    private ConversationViewChange(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(ConversationPresenter presenter) {
        return new ConversationViewChange(presenter);
    }

    @Override
    public void change(Object view) {
        ConversationPresenter.presentView(presenter, (ConversationContract.View)view);
    }
}
