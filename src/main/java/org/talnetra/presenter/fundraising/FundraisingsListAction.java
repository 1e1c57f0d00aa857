/*
 * RxJava onNext callback that hands each emitted fundraising list to the presenter it was created
 * with, which then replaces its stored list.
 */
package org.talnetra.presenter.fundraising;

import java.util.List;

import org.talnetra.model.domain.entity.Fundraising;

import rx.functions.Action1;

final class FundraisingsListAction implements Action1 {

    private final FundraisingsPresenter presenter;

    private FundraisingsListAction(FundraisingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(FundraisingsPresenter presenter) {
        return new FundraisingsListAction(presenter);
    }

    @Override
    public void call(Object fundraisings) {
        // Unchecked cast: any value that is not a List throws ClassCastException here.
        presenter.replaceFundraisings((List<Fundraising>) fundraisings);
    }
}
