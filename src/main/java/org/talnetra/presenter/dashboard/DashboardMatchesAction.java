/*
 * Raw-typed RxJava Action1 that holds the DashboardPresenter given to create and forwards every
 * value it is called with to a static presenter method.
 */
package org.talnetra.presenter.dashboard;

import org.talnetra.model.data.dto.MatchesDto;

import rx.functions.Action1;

/**
 * Subscriber callback that stores each emitted MatchesDto on the presenter through
 * DashboardPresenter.onMatchesLoaded.
 */
final class DashboardMatchesAction implements Action1 {

    private final DashboardPresenter presenter;

    private DashboardMatchesAction(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(DashboardPresenter presenter) {
        return new DashboardMatchesAction(presenter);
    }

    @Override
    public void call(Object dto) {
        // Because Action1 is raw, the element type is checked only by this cast, and a value that
        // is not a MatchesDto throws ClassCastException.
        DashboardPresenter.onMatchesLoaded(presenter, (MatchesDto) dto);
    }
}
