/*
 * A shared error callback that logs each throwable to Timber.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

import timber.log.Timber;

final class TimelineDebugLogger implements Action1<Throwable> {

    private static final TimelineDebugLogger instance = new TimelineDebugLogger();

    private TimelineDebugLogger(){}

    public static Action1<Throwable> getInstance() {

        return instance;

    }

    @Override
    public void call(final Throwable throwable) {

        // Logs at debug level, not error level as the other loggers in this package do.
        Timber.d(throwable);

    }

}
