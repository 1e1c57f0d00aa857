/*
 * Wraps an Rx Observable by passing it to BetDataSourceImpl.applyIoAndMainSchedulers on the held
 * data source. The input must be an Observable, or the cast throws ClassCastException.
 */
package org.talnetra.model.data.datasource;

import rx.Observable;

final class BetDataSourceTransformer4 implements Observable.Transformer {

    private final BetDataSourceImpl dataSource;


    private BetDataSourceTransformer4(BetDataSourceImpl dataSource) {
        this.dataSource = dataSource;
    }

    public static Observable.Transformer create(BetDataSourceImpl dataSource) {
        return new BetDataSourceTransformer4(dataSource);
    }

    @Override
    public Object call(Object observable) {
        return dataSource.applyIoAndMainSchedulers((Observable) observable);
    }
}
