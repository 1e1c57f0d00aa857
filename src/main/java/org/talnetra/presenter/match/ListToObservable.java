/*
 * Flattens an emitted list of comments into an Observable of single comments; it behaves the same
 * as CommentsListToObservable.
 */
package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Comment;

import rx.Observable;
import rx.functions.Func1;

final class ListToObservable implements Func1<List<Comment>, Observable<Comment>> {

    private static final ListToObservable instance = new ListToObservable();

    private ListToObservable(){}

    public static Func1<List<Comment>, Observable<Comment>> getInstance() {

        return instance;

    }

    @Override
    public Observable<Comment> call(final List<Comment> items) {

        // Items are emitted in list order and then the stream completes; if the list is empty,
        // only completion is signalled.
        return Observable.from(items);

    }

}
