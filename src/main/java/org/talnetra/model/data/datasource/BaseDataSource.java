/*
 * Gives subclasses one helper that moves an Observable's subscription to the io scheduler and
 * delivers its emissions on the Android main thread.
 */
package org.talnetra.model.data.datasource;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseDataSource<R> {

    protected Observable<R> runAsyncReturnOnMain(Observable<R> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
