package org.talnetra.presenter.match;

import java.util.List;

import rx.functions.Action1;

/**
 * Passes each emitted list of comments, together with the presenter, to the static onCommentsLoaded.
 */
final class CommentsListAction implements Action1 {
    private final MatchCommentsPresenter presenter;

    private CommentsListAction(MatchCommentsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchCommentsPresenter presenter) {
        return new CommentsListAction(presenter);
    }

    @Override
    public void call(Object comments) {
        MatchCommentsPresenter.onCommentsLoaded(presenter, (List) comments);
    }
}
