/*
 * ViewChange that, when run, calls showFundraisings on the given view with the presenter's list
 * and current time as they stand at that moment, not as they stood when the change was created.
 */
package org.talnetra.presenter.fundraising;

import org.talnetra.presenter.BasePresenter;

final class ShowFundraisingsViewChange implements BasePresenter.ViewChange {

    private final FundraisingsPresenter presenter;

    private ShowFundraisingsViewChange(FundraisingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(FundraisingsPresenter presenter) {
        return new ShowFundraisingsViewChange(presenter);
    }

    @Override
    public void change(Object view) {
        ((FundraisingsContract.View) view).showFundraisings(presenter.fundraisings, presenter.currentTime);
    }
}
