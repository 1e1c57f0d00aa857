/*
 * Observable transformer that sends a stream through RateListPresenter.withRateCallbacks, together
 * with the position given at creation. A compose call can then attach the presenter's handling for
 * that position. The input must be an Observable or the cast fails.
 */
package org.talnetra.presenter.profile;

import rx.Observable;

final class RateListPagedTransformer implements Observable.Transformer{
        private final RateListPresenter presenter;
        private final int position;

        private RateListPagedTransformer(RateListPresenter presenter, int position) {
            this.presenter = presenter;
            this.position = position;
        }

        public static Observable.Transformer create(RateListPresenter presenter, int position) {
      return new RateListPagedTransformer(presenter, position);
    }

        @Override
        public Object call(Object observable) {
      return presenter.withRateCallbacks((Observable) observable, position);
    }

}
