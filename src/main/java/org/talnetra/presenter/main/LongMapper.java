/*
 * Mapping function that holds one presenter and passes it, with each emitted Long, to
 * MainPresenter.loadUserTeam, returning that result.
 */
package org.talnetra.presenter.main;

import rx.functions.Func1;

final class LongMapper implements Func1 {

    private final MainPresenter presenter;

    private LongMapper(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Func1 create(MainPresenter presenter) {
        return new LongMapper(presenter);
    }

    @Override
    public Object call(Object o) {
        return MainPresenter.loadUserTeam(presenter, (Long) o);
    }
}
