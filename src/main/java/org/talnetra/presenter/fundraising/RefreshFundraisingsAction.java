/*
 * RxJava onCompleted callback. Once the fundraisings stream completes, it asks the presenter to
 * present its stored list and current time to the view.
 */
package org.talnetra.presenter.fundraising;

import rx.functions.Action0;

final class RefreshFundraisingsAction implements Action0 {

    private final FundraisingsPresenter presenter;

    private RefreshFundraisingsAction(FundraisingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(FundraisingsPresenter presenter) {
        return new RefreshFundraisingsAction(presenter);
    }

    @Override
    public void call() {
        presenter.presentFundraisings();
    }
}
