package org.talnetra.presenter.match;

import org.threeten.bp.Instant;

import rx.functions.Action1;

/**
 * Passes each emitted Instant straight to subscribeToStatus; the presenter decides what that time means.
 */
final class MatchPresenterInstantAction implements Action1<Instant> {

    private final MatchPresenter presenter;

    private MatchPresenterInstantAction(final MatchPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Instant> create(final MatchPresenter presenter) {
        return new MatchPresenterInstantAction(presenter);
    }

    @Override
    public void call(final Instant instant) {
        presenter.subscribeToStatus(instant);
    }
}
