package org.talnetra.presenter.matches;

import org.talnetra.R;
import org.talnetra.presenter.BasePresenter;

/*package*/ final class MatchBetsViewResetAction implements BasePresenter.ViewChange {

    /**
     * Stateless, because the voted message needs only the view, so one shared instance suffices.
     */
    private static final MatchBetsViewResetAction INSTANCE = new MatchBetsViewResetAction();


    private MatchBetsViewResetAction() {
    }

    public static BasePresenter.ViewChange get() {
        return INSTANCE;
    }

    @Override
    public void change(Object view) {
        ((MatchBetsContract.View) view).showMessage(R.string.bet_voted);
    }
}
