/*
 * Turns the presenter's compareByDate into an RxJava two-argument function that returns an
 * Integer, the shape that Observable sort operators accept.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Comment;

import rx.functions.Func2;

final class CommentsComparator implements Func2<Comment, Comment, Integer>{

    private final MatchCommentsPresenter presenter;

    private CommentsComparator(final MatchCommentsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func2<Comment, Comment, Integer> create(final MatchCommentsPresenter presenter){

        return new CommentsComparator(presenter);

    }

    @Override
    public Integer call(final Comment first, final Comment second) {

        // The sign of the result sets the order; all comparison logic is in compareByDate, and
        // this class adds none.
        return presenter.compareByDate(first, second);

    }

}
