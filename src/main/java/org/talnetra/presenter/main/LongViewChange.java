package org.talnetra.presenter.main;

import org.talnetra.presenter.BasePresenter;

/**
 * Deferred view update that holds an id and passes it to the view's showConversation, as
 * MainPresenter.showConversation does.
 */
final class LongViewChange implements BasePresenter.ViewChange {

    private final long id;

    private LongViewChange(long id) {
        this.id = id;
    }

    public static BasePresenter.ViewChange create(long id) {
        return new LongViewChange(id);
    }

    @Override
    public void change(Object view) {
        ((MainContract.View) view).showConversation(id);
    }
}
