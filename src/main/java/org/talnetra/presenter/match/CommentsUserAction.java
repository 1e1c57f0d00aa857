/*
 * Stores each emitted User in the bound presenter's currentUser field, replacing the earlier one
 * each time. A value of any other type fails at the cast.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

final class CommentsUserAction implements Action1 {
    private final MatchCommentsPresenter presenter;

    private CommentsUserAction(MatchCommentsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchCommentsPresenter presenter) {
        return new CommentsUserAction(presenter);
    }

    @Override
    public void call(Object user) {
        presenter.currentUser = (User) user;
    }
}
