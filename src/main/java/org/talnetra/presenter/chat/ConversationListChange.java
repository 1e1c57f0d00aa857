package org.talnetra.presenter.chat;

import java.util.List;

import org.talnetra.presenter.BasePresenter;

/**
 * Stores the given list by reference, without copying, and hands it to
 * the view's showMessages when the change runs.
 */
final class ConversationListChange implements BasePresenter.ViewChange {

    private final ConversationPresenter presenter;
    private final List list;

    private ConversationListChange(ConversationPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }

    public static BasePresenter.ViewChange create(ConversationPresenter presenter, List list) {
        return new ConversationListChange(presenter, list);
    }

    @Override
    public void change(Object view) {
        ((ConversationContract.View)view).showMessages(list);
    }
}
