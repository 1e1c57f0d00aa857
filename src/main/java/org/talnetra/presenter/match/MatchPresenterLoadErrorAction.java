/*
 * Stateless singleton Rx error callback that routes every Throwable to the static
 * MatchPresenter.loadError. It captures no presenter, so one shared instance serves every
 * subscription.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class MatchPresenterLoadErrorAction implements Action1<Throwable> {

    private static final MatchPresenterLoadErrorAction instance = new MatchPresenterLoadErrorAction();

    private MatchPresenterLoadErrorAction() {
    }

    public static Action1<Throwable> getInstance() {
        return instance;
    }

    @Override
    public void call(final Throwable throwable) {
        MatchPresenter.loadError(throwable);
    }
}
