/*
 * A per-presenter error callback that sends failures to onAddCommentError.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class CommentsThrowableAction implements Action1<Throwable> {

    /**
     * Unlike the shared loggers, this keeps the presenter, so the error reaches the instance that
     * created the action.
     */
    private final MatchCommentsPresenter presenter;

    private CommentsThrowableAction(final MatchCommentsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Throwable> create(final MatchCommentsPresenter presenter) {

        return new CommentsThrowableAction(presenter);

    }

    @Override
    public void call(final Throwable throwable) {
        MatchCommentsPresenter.onAddCommentError(presenter, throwable);
    }
}
