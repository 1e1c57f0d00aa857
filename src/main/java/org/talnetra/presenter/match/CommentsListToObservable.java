/*
 * Turns an emitted list of comments into a stream of single comments, for use as a flatMap-style
 * mapping step.
 */
package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Comment;

import rx.Observable;
import rx.functions.Func1;

final class CommentsListToObservable implements Func1<List<Comment>, Observable<Comment>> {

    private static final CommentsListToObservable instance = new CommentsListToObservable();

    private CommentsListToObservable(){}

    public static Func1<List<Comment>, Observable<Comment>> getInstance() {

        return instance;

    }

    @Override
    public Observable<Comment> call(final List<Comment> comments) {

        // Observable.from emits the elements in list order and then completes; an empty list
        // completes at once without emitting anything.
        return Observable.from(comments);

    }

}
