/*
 * Shared stateless callback that casts its argument to Throwable and logs it through Timber at
 * error level. It adds no message of its own.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action1;

import timber.log.Timber;

final class TimberErrorLogger implements Action1{
    private static final Action1 instance = new TimberErrorLogger();

    private TimberErrorLogger() {
    }

    public static Action1 getInstance() {
      return instance;
    }

    @Override
    public void call(Object error) {
        Timber.e((Throwable)error);    }
}
