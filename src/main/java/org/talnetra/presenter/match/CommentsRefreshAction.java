/*
 * A no-argument callback that re-sorts and redisplays comments by calling sortAndShowComments on
 * the presenter captured at creation.
 */
package org.talnetra.presenter.match;

import rx.functions.Action0;

final class CommentsRefreshAction implements Action0 {

    private final MatchCommentsPresenter presenter;

    private CommentsRefreshAction(final MatchCommentsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(final MatchCommentsPresenter presenter) {

        return new CommentsRefreshAction(presenter);

    }

    @Override
    public void call() {
        // As an Action0 it receives no emitted value, so it works only from the presenter's
        // current state.
        presenter.sortAndShowComments();
    }

}
