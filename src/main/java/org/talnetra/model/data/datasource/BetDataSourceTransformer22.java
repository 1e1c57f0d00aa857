/*
 * Wraps an Rx Observable by passing it to BetDataSourceImpl.applyIoAndMainSchedulers on the held
 * data source. The input must be an Observable, or the cast throws ClassCastException.
 */
package org.talnetra.model.data.datasource;

import rx.Observable;

final class BetDataSourceTransformer22 implements Observable.Transformer {

    private final BetDataSourceImpl dataSource;


    private BetDataSourceTransformer22(BetDataSourceImpl dataSource) {
        this.dataSource = dataSource;
    }

    public static Observable.Transformer create(BetDataSourceImpl dataSource) {
        return new BetDataSourceTransformer22(dataSource);
    }

    @Override
    public Object call(Object observable) {
        return dataSource.applyIoAndMainSchedulers((Observable) observable);
    }
}
