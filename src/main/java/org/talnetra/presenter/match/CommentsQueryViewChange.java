package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

final class CommentsQueryViewChange implements BasePresenter.ViewChange {

    private final String query;

    private CommentsQueryViewChange(final String query) {

        this.query = query;

    }

    public static BasePresenter.ViewChange create(final String query) {

        return new CommentsQueryViewChange(query);

    }

    @Override
    public void change(Object view) {

        // The query is fixed at creation. Each change casts the view and shows the query through
        // the static showErrorOnView.
        MatchCommentsPresenter.showErrorOnView(query, (MatchCommentsContract.View) view);

    }

}
