package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Comment;

import rx.functions.Action1;

final class CommentSaveAction implements Action1<Comment> {

    private final MatchCommentsPresenter presenter;

    private CommentSaveAction(final MatchCommentsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Comment> create(final MatchCommentsPresenter presenter) {

        return new CommentSaveAction(presenter);

    }

    @Override
    public void call(final Comment comment) {
        // This runs once per emitted comment, so a stream of N comments triggers N separate
        // onNewComment calls.
        MatchCommentsPresenter.onNewComment(this.presenter, comment);
    }

}
