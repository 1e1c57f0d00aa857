/*
 * Takes a RatesDto and asks RateListPresenter to append the DTO's items to its rates. Pagination
 * from the DTO is ignored, and other argument types fail the cast.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.RatesDto;

import rx.functions.Action1;

final class RateListRatesViewCallback implements Action1{
    private final RateListPresenter presenter;

    private RateListRatesViewCallback(RateListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RateListPresenter presenter) {
      return new RateListRatesViewCallback(presenter);
    }

    @Override
    public void call(Object dto) {
        presenter.appendRates(((RatesDto) dto).getItems());
    }
}
