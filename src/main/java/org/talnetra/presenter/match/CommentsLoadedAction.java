package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Comment;

import rx.functions.Action1;

final class CommentsLoadedAction implements Action1<List<Comment>> {

    private final MatchCommentsPresenter presenter;

    private CommentsLoadedAction(final MatchCommentsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<List<Comment>> create(final MatchCommentsPresenter presenter) {

        return new CommentsLoadedAction(presenter);

    }

    @Override
    public void call(final List<Comment> comments) {
        // The whole emitted list, empty or not, goes to presentComments in a single call.
        MatchCommentsPresenter.presentComments(this.presenter, comments);
    }

}
