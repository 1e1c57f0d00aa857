package org.talnetra.presenter.main;

import org.talnetra.presenter.BasePresenter;

/**
 * Deferred view update that holds an id and passes it, with the view, to
 * MainPresenter.showConversation.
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
        MainPresenter.showConversation(id, (MainContract.View) view);
    }
}
