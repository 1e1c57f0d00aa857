/*
 * Stateless error callback whose one shared instance passes each Throwable to the static
 * RateListPresenter.logError, keeping no presenter reachable.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action1;

final class RateListErrorHandler implements Action1<Throwable> {

    private static final RateListErrorHandler INSTANCE = new RateListErrorHandler();

    private RateListErrorHandler(){}

    public static Action1<Throwable> get() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        RateListPresenter.logError(throwable);
    }
}
