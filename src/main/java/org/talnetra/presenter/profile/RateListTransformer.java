/*
 * Observable transformer that passes a stream to RateListPresenter.withPaginationTracking and
 * returns the result. Used with compose, it adds pagination handling; a non-Observable input fails
 * the cast.
 */
package org.talnetra.presenter.profile;

import rx.Observable;

final class RateListTransformer implements Observable.Transformer{
    private final RateListPresenter presenter;

    private RateListTransformer(RateListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Observable.Transformer create(RateListPresenter presenter) {
      return new RateListTransformer(presenter);
    }

    @Override
    public Object call(Object observable) {
      return presenter.withPaginationTracking((Observable) observable);
    }
}
