/*
 * Single shared stateless instance that logs each emitted Throwable at debug level through Timber.
 * Any other value fails at the cast.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

import timber.log.Timber;

final class DebugLogAction implements Action1 {
    private static final DebugLogAction INSTANCE = new DebugLogAction();

    private DebugLogAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        Timber.d((Throwable) throwable);
    }
}
