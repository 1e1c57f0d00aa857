/*
 * Rx callback for the fundraisings load: each emitted item is cast, unchecked, to a List of
 * Fundraising and replaces the presenter's list through setFundraisings; showing it waits for the
 * completion callback.
 */
package org.talnetra.presenter.dashboard;

import java.util.List;

import org.talnetra.model.domain.entity.Fundraising;

import rx.functions.Action1;

final class DashboardFundraisingsConsumer implements Action1 {

    private final DashboardPresenter presenter;

    private DashboardFundraisingsConsumer(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(DashboardPresenter presenter) {
        return new DashboardFundraisingsConsumer(presenter);
    }

    @Override
    public void call(Object fundraisings) {
        presenter.setFundraisings((List<Fundraising>)fundraisings);
    }
}
