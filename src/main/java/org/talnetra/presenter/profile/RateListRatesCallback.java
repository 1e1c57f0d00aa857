/*
 * Receives a RatesDto and asks RateListPresenter to replace its rates with the DTO's items. The
 * DTO's pagination is not used here; any other argument type fails the cast.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.RatesDto;

import rx.functions.Action1;

final class RateListRatesCallback implements Action1{
    private final RateListPresenter presenter;

    private RateListRatesCallback(RateListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RateListPresenter presenter) {
      return new RateListRatesCallback(presenter);
    }

    @Override
    public void call(Object dto) {
        presenter.replaceRates(((RatesDto) dto).getItems());
    }
}
