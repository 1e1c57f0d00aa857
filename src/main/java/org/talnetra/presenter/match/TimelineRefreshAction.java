/*
 * A no-argument callback that calls refreshView on the presenter captured at creation.
 */
package org.talnetra.presenter.match;

import rx.functions.Action0;

final class TimelineRefreshAction implements Action0 {

    private final MatchTimelinePresenter presenter;

    private TimelineRefreshAction(final MatchTimelinePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(final MatchTimelinePresenter presenter) {

        return new TimelineRefreshAction(presenter);

    }

    @Override
    public void call() {
        // It takes no emitted value, so the refresh depends only on the presenter's current state.
        presenter.refreshView();
    }

}
