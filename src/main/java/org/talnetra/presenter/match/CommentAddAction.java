package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Comment;

import rx.functions.Action1;

final class CommentAddAction implements Action1<Comment>{

    private final MatchCommentsPresenter presenter;

    private CommentAddAction(final MatchCommentsPresenter presenter) {

        this.presenter = presenter;

    }

    public static Action1<Comment> create(final MatchCommentsPresenter presenter) {
        return new CommentAddAction(presenter);
    }

    @Override
    public void call(final Comment comment) {
        // Adds one comment per emission. Duplicates are not filtered here, so onCommentAdded decides
        // how repeats are handled.
        MatchCommentsPresenter.onCommentAdded(this.presenter, comment);
    }

}
