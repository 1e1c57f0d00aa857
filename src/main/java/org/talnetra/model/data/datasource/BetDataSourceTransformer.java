/*
 * Adapts the bet data source's applyIoAndMainSchedulers to RxJava's Observable.Transformer so it
 * can be passed to compose; each instance wraps one data source.
 */
package org.talnetra.model.data.datasource;

import rx.Observable;

final class BetDataSourceTransformer implements Observable.Transformer {

    private final BetDataSourceImpl betDataSource;

    private BetDataSourceTransformer(BetDataSourceImpl betDataSource) {
        this.betDataSource = betDataSource;
    }

    public static Observable.Transformer create(BetDataSourceImpl betDataSource) {
        return new BetDataSourceTransformer(betDataSource);
    }

    @Override
    public Object call(Object o) {
        // The interface is used as a raw type, so the argument is cast here; a non-Observable
        // argument fails with ClassCastException.
        return betDataSource.applyIoAndMainSchedulers((Observable) o);
    }
}
