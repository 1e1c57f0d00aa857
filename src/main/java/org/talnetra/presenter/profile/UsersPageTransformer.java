/*
 * Observable.Transformer that hands each stream, with the bound presenter, to the static
 * UsersPresenter.trackUsersPagination and returns the result.
 */
package org.talnetra.presenter.profile;

import rx.Observable;

final class UsersPageTransformer implements Observable.Transformer {

    private final UsersPresenter presenter;

    private UsersPageTransformer(UsersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Observable.Transformer create(UsersPresenter presenter) {
        return new UsersPageTransformer(presenter);
    }

    @Override
    public Object call(Object observable) {
        // The raw cast to Observable does not check the element type at runtime.
        return UsersPresenter.trackUsersPagination(presenter, (Observable) observable);
    }
}
