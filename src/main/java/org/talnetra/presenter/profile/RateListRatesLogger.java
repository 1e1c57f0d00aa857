/*
 * Shared stateless callback that casts its argument to RatesDto and passes it to
 * RateListPresenter.access$2000. It holds no fields.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.data.dto.RatesDto;

import rx.functions.Action1;

final class RateListRatesLogger implements Action1{

    private static final Action1 instance = new RateListRatesLogger();

    private RateListRatesLogger() {
    }

    public static Action1 getInstance() {
      return instance;
    }

    @Override
    public void call(Object dto) {
        RateListPresenter.access$2000((RatesDto)dto);
    }
}
