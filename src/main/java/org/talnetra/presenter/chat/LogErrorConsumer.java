/*
 * Shared stateless Rx error callback: it casts the error to Throwable and logs it through Timber,
 * presenting nothing on any view.
 */
package org.talnetra.presenter.chat;

import rx.functions.Action1;

import timber.log.Timber;

final class LogErrorConsumer implements Action1 {

    private static final LogErrorConsumer instance = new LogErrorConsumer();

    private LogErrorConsumer() {

    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object error) {
        Timber.e((Throwable)error);
    }
}
