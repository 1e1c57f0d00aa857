/*
 * A stateless, shared error callback that logs each throwable at error level via Timber.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

import timber.log.Timber;

final class FormationErrorLogger implements Action1<Throwable> {

    /**
     * One eager instance is enough because call uses no fields.
     */
    private static final FormationErrorLogger instance = new FormationErrorLogger();

    private FormationErrorLogger(){}

    public static Action1<Throwable> getInstance() {

        return instance;

    }

    @Override
    public void call(final Throwable throwable) {
        Timber.e(throwable);
    }

}
