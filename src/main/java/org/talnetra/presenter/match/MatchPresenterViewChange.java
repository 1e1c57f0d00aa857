package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

/**
 * Carries its presenter, so the view gets the presenter's status whenever the change runs.
 */
final class MatchPresenterViewChange implements BasePresenter.ViewChange<MatchContract.View> {

    private final MatchPresenter presenter;

    private MatchPresenterViewChange(final MatchPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange<MatchContract.View> create(final MatchPresenter presenter) {
        return new MatchPresenterViewChange(presenter);
    }

    @Override
    public void change(final MatchContract.View view) {
        view.updateMatchStatus(presenter.status);
    }
}
