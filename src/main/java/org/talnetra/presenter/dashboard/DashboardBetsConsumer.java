/*
 * Rx callback for the promoted-bets load: each emitted item is cast to BetsDto and its items
 * replace the presenter's bets; presenting is left to DashboardBetsCompleteAction.
 */
package org.talnetra.presenter.dashboard;

import org.talnetra.model.data.dto.BetsDto;

import rx.functions.Action1;

final class DashboardBetsConsumer implements Action1 {

    private final DashboardPresenter presenter;

    private DashboardBetsConsumer(DashboardPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(DashboardPresenter presenter) {
        return new DashboardBetsConsumer(presenter);
    }

    @Override
    public void call(Object betsDto) {
        // make a copy of data
        final BetsDto dto = (BetsDto)betsDto;
        presenter.setBets(dto.getItems());
    }
}
