package org.talnetra.presenter.matches;

import org.talnetra.presenter.BasePresenter;

/*package*/ final class MatchBetsViewResetAction implements BasePresenter.ViewChange {

    /**
     * Stateless, because resetView is static and receives the view, so one shared instance
     * suffices.
     */
    private static final MatchBetsViewResetAction INSTANCE = new MatchBetsViewResetAction();


    private MatchBetsViewResetAction() {
    }

    public static BasePresenter.ViewChange get() {
        return INSTANCE;
    }

    @Override
    public void change(Object view) {
        MatchBetsPresenter.resetView((MatchBetsContract.View) view);
    }
}
