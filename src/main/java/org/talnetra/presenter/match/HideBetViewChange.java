/*
 * Stateless shared view change that calls hideBet on whatever view it is applied to. That view
 * must implement MatchFormationContract.View or the cast throws.
 */
package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

final class HideBetViewChange implements BasePresenter.ViewChange {
    private final static HideBetViewChange INSTANCE = new HideBetViewChange();

    private HideBetViewChange() {
    }

    public static BasePresenter.ViewChange getInstance() {
        return INSTANCE;
    }

    @Override
    public void change(Object view) {
        ((MatchFormationContract.View) view).hideBet();
    }
}
