/*
 * View change holding a list given at creation. Applying it passes that exact list to
 * showMoreItems on the view, after casting the view to RateListContract.View.
 */
package org.talnetra.presenter.profile;

import java.util.List;

import org.talnetra.presenter.BasePresenter;

final class RateListItemsViewChange implements BasePresenter.ViewChange{
    private final List items;

    private RateListItemsViewChange(List items) {
        this.items = items;
    }

    public static BasePresenter.ViewChange create(List items) {
      return new RateListItemsViewChange(items);
    }

    @Override
    public void change(Object view) {
        ((RateListContract.View) view).showMoreItems(items);
    }
}
