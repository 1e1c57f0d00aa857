/*
 * View change that tells a matchweek view which round is selected.
 */
package org.talnetra.presenter.rankings;

import org.talnetra.presenter.BasePresenter;

final class RoundSelectedChange implements BasePresenter.ViewChange {
    private final MatchweekPresenter presenter;

    private RoundSelectedChange(MatchweekPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(MatchweekPresenter presenter) {
        return new RoundSelectedChange(presenter);
    }

    /**
     * Reads currentRound when the change is applied, not when it is created, so it shows the round
     * as it stands at that moment.
     */
    @Override
    public void change(Object o) {
        ((MatchweekContract.View) o).showCurrentRoundSelected(presenter.currentRound);
    }
}
