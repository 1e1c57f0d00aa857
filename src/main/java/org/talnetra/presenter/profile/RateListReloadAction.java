/*
 * Zero-argument action holding a RateListPresenter. Each call asks it to present its rates again,
 * so it can be passed wherever an Action0 is expected.
 */
package org.talnetra.presenter.profile;

import rx.functions.Action0;

final class RateListReloadAction implements Action0{
    private final RateListPresenter presenter;

    private RateListReloadAction(RateListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(RateListPresenter presenter) {
      return new RateListReloadAction(presenter);
    }

    @Override
    public void call() {
            presenter.presentRates();
    }
}
