/*
 * Pairs the comment screen's view, which shows a comment list or an error text, with a presenter
 * that is initialised, adds comments and refreshes them.
 */
package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Comment;

public interface MatchCommentsContract {

    interface View {

        void showComments(List<Comment> result);

        void showError(String error);
    }

    interface Presenter {

        void init(long matchId);

        void addComment(String comment);

        void refreshComments();
    }
}
