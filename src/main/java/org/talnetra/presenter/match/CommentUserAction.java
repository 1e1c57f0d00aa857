/*
 * Ties one comment to a user lookup. When the user stream emits, the stored comment and the
 * fetched user go together to MatchCommentsPresenter.onUserFetched, along with the presenter
 * captured at creation.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Comment;
import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

final class CommentUserAction implements Action1<User> {

    private final MatchCommentsPresenter presenter;
    /**
     * This is fixed at creation, so every user this action receives is paired with the same
     * comment; each comment needs its own instance.
     */
    private final Comment comment;

    private CommentUserAction(final MatchCommentsPresenter presenter, final Comment comment) {

        this.presenter = presenter;
        this.comment = comment;

    }

    public static Action1<User> create(final MatchCommentsPresenter presenter, final Comment comment) {

        return new CommentUserAction(presenter, comment);

    }

    @Override
    public void call(final User user) {

        MatchCommentsPresenter.onUserFetched(presenter, comment, user);

    }

}
