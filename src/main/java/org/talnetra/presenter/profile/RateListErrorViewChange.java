/*
 * View change that calls showItems on a RateListContract.View with the presenter's rates field.
 * The field is read only when change runs, so the view gets whatever list the presenter holds at
 * that moment.
 */
package org.talnetra.presenter.profile;

import org.talnetra.presenter.BasePresenter;

final class RateListErrorViewChange implements BasePresenter.ViewChange{
    private final RateListPresenter presenter;

    private RateListErrorViewChange(RateListPresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange create(RateListPresenter presenter) {
      return new RateListErrorViewChange(presenter);
    }

    @Override
    public void change(Object view) {
        ((RateListContract.View) view).showItems(presenter.rates);
    }
}
