package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

/**
 * Holds the presenter rather than a snapshot, so showBetOnView reads the presenter's state at
 * the time the change is applied.
 */
final class MatchFormationBetViewChange implements BasePresenter.ViewChange {
    private final MatchFormationPresenter presenter;

    private MatchFormationBetViewChange(MatchFormationPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(MatchFormationPresenter presenter) {
        return new MatchFormationBetViewChange(presenter);
    }

    @Override
    public void change(Object view) {
        MatchFormationPresenter.showBetOnView(presenter, ((MatchFormationContract.View) view));
    }
}
