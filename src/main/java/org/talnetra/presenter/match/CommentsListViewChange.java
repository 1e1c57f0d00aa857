/*
 * A deferred view update that holds a list of items. When change runs, the list and the view go to
 * the static showCommentsOnView.
 */
package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.presenter.BasePresenter;

final class CommentsListViewChange implements BasePresenter.ViewChange{

    /**
     * A raw List, so its element type is not checked here.
     */
    private final List items;

    private CommentsListViewChange(final List items) {
        this.items = items;
    }

    public static BasePresenter.ViewChange create(final List items) {

        return new CommentsListViewChange(items);

    }

    @Override
    public void change(Object view) {

        // Throws ClassCastException if the view passed in is not a MatchCommentsContract.View.
        MatchCommentsPresenter.showCommentsOnView(items, (MatchCommentsContract.View) view);

    }

}
