package org.talnetra.presenter.profile;

import rx.Observable;

/**
 * Fixes an index when created and hands it to applyPaging with each stream. The raw Observable
 * cast does not check the element type at runtime.
 */
final class UsersIndexTransformer implements Observable.Transformer {

    private final UsersPresenter presenter;
    private final int index;

    private UsersIndexTransformer(UsersPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    public static Observable.Transformer create(UsersPresenter presenter, int index) {
        return new UsersIndexTransformer(presenter, index);
    }

    @Override
    public Object call(Object observable) {
        return UsersPresenter.pageUsers(presenter, index, (Observable) observable);
    }
}
