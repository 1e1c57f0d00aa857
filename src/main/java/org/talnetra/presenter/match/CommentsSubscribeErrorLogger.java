/*
 * A shared error callback that records each throwable at error level using Timber.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

import timber.log.Timber;

final class CommentsSubscribeErrorLogger implements Action1<Throwable> {

    /**
     * A singleton created when the class loads; it keeps no fields, so sharing it across streams
     * has no side effects.
     */
    private static final CommentsSubscribeErrorLogger instance = new CommentsSubscribeErrorLogger();

    private CommentsSubscribeErrorLogger(){}

    public static Action1<Throwable> getInstance() {

        return instance;

    }

    @Override
    public void call(final Throwable throwable) {
        Timber.e(throwable);
    }

}
