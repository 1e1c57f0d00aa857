/*
 * Rx callback on the current-time subject subscribed in DashboardPresenter.bind: each emitted
 * Instant goes to onCurrentTimeChanged, which ignores the value and reloads the promoted matches.
 */
package org.talnetra.presenter.dashboard;

import org.threeten.bp.Instant;

import rx.functions.Action1;

final class DashboardInstantConsumer implements Action1 {

    private final DashboardPresenter presenter;

    private DashboardInstantConsumer(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(DashboardPresenter presenter) {
        return new DashboardInstantConsumer(presenter);
    }

    @Override
    public void call(Object instant) {
        presenter.onCurrentTimeChanged((Instant)instant);
    }
}
