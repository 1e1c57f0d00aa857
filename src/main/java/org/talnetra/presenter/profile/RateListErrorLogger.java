/*
 * Shared stateless callback that casts its argument to Throwable and passes it to
 * RateListPresenter.access$2300. It holds no fields.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action1;

final class RateListErrorLogger implements Action1{
    private static final Action1 instance = new RateListErrorLogger();

    private RateListErrorLogger() {
    }

    public static Action1 getInstance() {
      return instance;
    }

    @Override
    public void call(Object error) {
        RateListPresenter.access$2300((Throwable)error);
    }
}
