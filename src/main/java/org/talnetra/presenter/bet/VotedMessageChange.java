package org.talnetra.presenter.bet;

import org.talnetra.R;
import org.talnetra.presenter.BasePresenter;

/**
 * Stateless, so one shared instance serves every success. The view must be a
 * BetDetailsContract.View.
 */
final class VotedMessageChange implements BasePresenter.ViewChange {
    private static final VotedMessageChange INSTANCE = new VotedMessageChange();

    private VotedMessageChange() {
    }

    public static BasePresenter.ViewChange getInstance() {
        return INSTANCE;
    }

    @Override
    public void change(Object o) {
        BetDetailsContract.View view = (BetDetailsContract.View) o;
        view.showMessage(R.string.bet_voted);
    }
}
