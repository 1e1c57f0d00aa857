/*
 * Shared, stateless error callback that casts its argument to Throwable and passes it to the
 * static MainPresenter.handleError.
 */
package org.talnetra.presenter.main;

import rx.functions.Action1;

final class ThrowableAction implements Action1 {

    private static final ThrowableAction INSTANCE = new ThrowableAction();

    private ThrowableAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        MainPresenter.handleError((Throwable) o);
    }
}
