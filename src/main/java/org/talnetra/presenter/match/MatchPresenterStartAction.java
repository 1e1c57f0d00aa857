package org.talnetra.presenter.match;

import rx.functions.Action0;

/**
 * Action0 carries no value, so this only triggers updateView on the captured presenter.
 */
final class MatchPresenterStartAction implements Action0 {

    private final MatchPresenter presenter;

    private MatchPresenterStartAction(final MatchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(final MatchPresenter presenter) {
        return new MatchPresenterStartAction(presenter);
    }

    @Override
    public void call() {
        presenter.updateView();
    }
}
