/*
 * Takes a RatesDto and passes its items to RateListPresenter.presentMoreRates. Nothing else from
 * the DTO is used, and a non-RatesDto argument fails the cast.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.RatesDto;

import rx.functions.Action1;

final class RateListRatesErrorCallback implements Action1{
    private final RateListPresenter presenter;

    private RateListRatesErrorCallback(RateListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RateListPresenter presenter) {
      return new RateListRatesErrorCallback(presenter);
    }

    @Override
    public void call(Object dto) {
        presenter.presentMoreRates(((RatesDto) dto).getItems());
    }
}
