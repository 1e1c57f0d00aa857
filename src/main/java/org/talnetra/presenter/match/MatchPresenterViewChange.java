package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

/**
 * Carries its presenter into the static bindView, so the binding can run whenever a view arrives.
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
        MatchPresenter.bindView(presenter, view);
    }
}
