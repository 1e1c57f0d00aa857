package org.talnetra.presenter.match;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class ListToObservable implements Func1<List, Observable> {

    private static final ListToObservable instance = new ListToObservable();

    private ListToObservable(){}

    public static Func1<List, Observable> getInstance() {

        return instance;

    }

    @Override
    public Observable call(final List items) {

        // Each list item becomes one emission. An empty list completes with none.
        return Observable.from(items);

    }

}
