/*
 * Stateless error callback whose one shared instance logs each Throwable through Timber at error
 * level, with no message or view update.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action1;

import timber.log.Timber;

final class ThrowableLogger implements Action1<Throwable> {

    private static final ThrowableLogger INSTANCE = new ThrowableLogger();

    private ThrowableLogger(){}

    public static Action1<Throwable> get() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        Timber.e(throwable);
    }
}
