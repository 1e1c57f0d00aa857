/*
 * A shared error callback that logs each throwable at error level through Timber.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

import timber.log.Timber;

final class CommentsFetchErrorLogger implements Action1<Throwable> {

    private static final CommentsFetchErrorLogger instance = new CommentsFetchErrorLogger();

    private CommentsFetchErrorLogger(){}

    public static Action1<Throwable> getInstance() {

        return instance;

    }

    @Override
    public void call(final Throwable throwable) {
        // It only logs: the throwable is not rethrown and is not passed to any presenter.
        Timber.e(throwable);
    }

}
