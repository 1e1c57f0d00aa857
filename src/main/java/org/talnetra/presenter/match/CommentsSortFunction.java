/*
 * Wraps the presenter's compareByDate as an RxJava Func2 so that comment streams can be ordered by
 * date.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Comment;

import rx.functions.Func2;

final class CommentsSortFunction implements Func2<Comment, Comment, Integer>{

    private final MatchCommentsPresenter presenter;

    private CommentsSortFunction(final MatchCommentsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func2<Comment, Comment, Integer> create(final MatchCommentsPresenter presenter) {

        return new CommentsSortFunction(presenter);

    }

    @Override
    public Integer call(final Comment first, final Comment second) {
        // This delegates exactly as CommentsComparator does, so both give the same order for the
        // same pair; any change to ordering belongs in compareByDate.
        return presenter.compareByDate(first, second);
    }

}
