/*
 * Stores the RatesDto's pagination in the presenter's pagination field, then presents that stored
 * value. Because the field is written first, the presenter keeps the same pagination it has just
 * shown.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.RatesDto;

import rx.functions.Action1;

final class RateListRatesRefreshCallback implements Action1{
    private final RateListPresenter presenter;

    private RateListRatesRefreshCallback(RateListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RateListPresenter presenter) {
      return new RateListRatesRefreshCallback(presenter);
    }

    @Override
    public void call(Object dto) {
        presenter.pagination = ((RatesDto) dto).getPagination();
        presenter.presentPagination(presenter.pagination);
    }
}
