/*
 * Action0 bound to one presenter. Each run calls showRates on that presenter and receives no value
 * from the stream that triggers it.
 */
package org.talnetra.presenter.match;

import rx.functions.Action0;

final class MatchFormationRefreshAction implements Action0 {
    private final MatchFormationPresenter presenter;

    private MatchFormationRefreshAction(MatchFormationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(MatchFormationPresenter presenter) {
        return new MatchFormationRefreshAction(presenter);
    }

    @Override
    public void call() {
        presenter.showRates();
    }
}
