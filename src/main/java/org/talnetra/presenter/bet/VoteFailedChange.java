package org.talnetra.presenter.bet;

import org.talnetra.R;
import org.talnetra.presenter.BasePresenter;

/**
 * Stateless, so one shared instance serves every failure. The view must be a
 * BetDetailsContract.View.
 */
final class VoteFailedChange implements BasePresenter.ViewChange {
    private static final VoteFailedChange INSTANCE = new VoteFailedChange();

    private VoteFailedChange() {
    }

    public static BasePresenter.ViewChange getInstance() {
        return INSTANCE;
    }

    @Override
    public void change(Object o) {
        BetDetailsContract.View view = (BetDetailsContract.View) o;
        view.showMessage(R.string.cannot_vote_on_bet);
    }
}
