/*
 * RxJava onNext callback that writes each emitted Instant straight into the presenter's
 * package-private currentTime field, without notifying the view.
 */
package org.talnetra.presenter.fundraising;

import org.threeten.bp.Instant;

import rx.functions.Action1;

final class FundraisingsTimeAction implements Action1 {

    private final FundraisingsPresenter presenter;

    private FundraisingsTimeAction(FundraisingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FundraisingsPresenter presenter) {
        return new FundraisingsTimeAction(presenter);
    }

    @Override
    public void call(Object currentTime) {
        // A value that is not an Instant throws ClassCastException.
        presenter.currentTime = (Instant) currentTime;
    }
}
