package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

final class CommentsErrorViewChange implements BasePresenter.ViewChange {

    private final String message;

    private CommentsErrorViewChange(final String message) {

        this.message = message;

    }

    public static BasePresenter.ViewChange create(final String message) {

        return new CommentsErrorViewChange(message);

    }

    @Override
    public void change(Object view) {

        // The message is fixed at creation. Each change casts the view and shows the message
        // through the static showErrorOnView.
        MatchCommentsPresenter.showErrorOnView(message, (MatchCommentsContract.View) view);

    }

}
