/*
 * Implements FlexStateView by passing each call to a FlexStateAdapter and converting model items
 * to flexible items through the subclass's convertToFlex. The adapter field starts null, so
 * setAdapter must run before any of the view methods is called.
 */
package org.talnetra.ui;

import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.List;

import org.talnetra.model.data.dto.Pagination;
import org.talnetra.ui.util.flex.FlexStateAdapter;
import org.talnetra.ui.util.flex.FlexStateView;

public abstract class FlexListBaseFragment<M> extends BaseFragment implements FlexStateView<M> {

    protected FlexStateAdapter adapter;

    @Override
    public void setupPagination(Pagination pagination) {
        // Only the page size and the total count from the Pagination reach the adapter.
        adapter.setupPagination(pagination.getPerPage(), pagination.getTotal());
    }

    @Override
    public void showItems(List<M> items) {
        adapter.showItems(this.convertToFlex(items));
    }

    @Override
    public void showMoreItems(List<M> items) {
        adapter.showMoreItems(this.convertToFlex(items));
    }

    @Override
    public void showError(String message) {
        adapter.showError(message);
    }

    protected abstract List<IFlexible> convertToFlex(List<M> items);

    public void setAdapter(FlexStateAdapter adapter) {
        this.adapter = adapter;
    }
}
