/*
 * Maps a RatesDto to its item list through one shared, stateless instance. A value of any other
 * type fails the cast with ClassCastException.
 */
package org.talnetra.model.data.datasource;

import org.talnetra.model.data.dto.RatesDto;

import rx.functions.Func1;

final class RatesItemsFunc implements Func1 {

    private static final RatesItemsFunc INSTANCE = new RatesItemsFunc();

    private RatesItemsFunc() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object ratesDto) {
        return ((RatesDto) ratesDto).getItems();
    }
}
