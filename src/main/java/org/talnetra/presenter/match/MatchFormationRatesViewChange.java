/*
 * Defers showing rates until a view is bound: only the presenter is held, so nothing is read at
 * creation, and showRatesOnView gets the presenter and the cast view when the change runs.
 */
package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

/**
 * Shows the presenter's rates. The view must implement MatchFormationContract.View,
 * or the cast fails.
 */
final class MatchFormationRatesViewChange implements BasePresenter.ViewChange {
    private final MatchFormationPresenter presenter;

    private MatchFormationRatesViewChange(MatchFormationPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(MatchFormationPresenter presenter) {
        return new MatchFormationRatesViewChange(presenter);
    }

    @Override
    public void change(Object view) {
        MatchFormationPresenter.showRatesOnView(presenter, ((MatchFormationContract.View) view));
    }
}
