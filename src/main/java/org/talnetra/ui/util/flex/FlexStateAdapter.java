/*
 * Wraps a FlexibleAdapter list with one StateItem that shows progress, empty, error or disabled.
 * It starts as a full-screen placeholder and becomes a list-sized footer once endless loading
 * begins. Page requests and refresh taps go to the FlexStatePresenter, which answers through
 * showItems, showMoreItems or showError. Endless loading only starts after setupPagination.
 */
package org.talnetra.ui.util.flex;

import android.support.annotation.Nullable;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFlexible;

import java.util.ArrayList;
import java.util.List;

public class FlexStateAdapter extends FlexibleAdapter<IFlexible> implements FlexibleAdapter.EndlessScrollListener {

    FlexStatePresenter presenter;
    private StateItem stateItem;

    public FlexStateAdapter(@Nullable List items, FlexStatePresenter presenter) {
        super(items, null, true);
        this.presenter = presenter;
        initStateItem();
    }

    public FlexStateAdapter(FlexStatePresenter presenter) {
        super(new ArrayList<>(), null, true);
        this.presenter = presenter;
        initStateItem();
    }

    private void initStateItem() {
        stateItem = new StateItem(StateItem.ItemType.FULL_SCREEN);
        this.addItem(stateItem);
        stateItem.setOnRefreshClickedListener(new StateItem.OnRefreshClickedListener() {
            // For example, with the current page at 2, a tap while items are listed asks for page
            // 3, and a tap with only the state item asks for page 2 again.
            @Override
            public void onClick() {
                // Only the state item is shown: reload the current page, otherwise the next one
                if (getItemCount() <= 1)
                    presenter.refresh(getEndlessCurrentPage());
                else
                    presenter.refresh(getEndlessCurrentPage() + 1);
            }
        });
    }

    public void setupPagination(int pageSize, int targetCount) {
        // The state item also serves as the progress item shown while further pages load.
        setEndlessScrollListener(this, stateItem);
        setEndlessScrollThreshold(1);
        setEndlessPageSize(pageSize);
        setEndlessTargetCount(targetCount);
    }

    /* MAIN ACTIONS */
    public void showItems(List<IFlexible> items) {
        // An empty result keeps the state item as the only entry and shows EMPTY. The passed list
        // is modified, so it must be mutable. A non-empty result replaces the data set without the
        // state item.
        if (items.isEmpty()) {
            items.add(stateItem);
            this.updateDataSet(items, true);
            stateItem.setState(StateItem.ItemState.EMPTY);
        } else {
            updateDataSet(items);
        }
    }

    public void showMoreItems(List<IFlexible> items) {
        onLoadMoreComplete(items);
    }

    public void showError(String error) {
        // Ends the pending load before the state item switches to ERROR, whose refresh button lets
        // the user retry.
        onLoadMoreComplete(null);

        stateItem.setState(StateItem.ItemState.ERROR);
    }

    public void setEmptyMessage(String message) {
        stateItem.setEmptyMessage(message);
    }
    /* END MAIN ACTIONS */

    @Override
    public void noMoreLoad(int newItemsSize) {
        // DISABLED hides the state item's flipper once no more pages remain.
        stateItem.setState(StateItem.ItemState.DISABLED);
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // From here on the state item uses the list-sized layout. For example, currentPage 2
        // requests page 3.
        stateItem.setItemType(StateItem.ItemType.LIST_ITEM);
        stateItem.setState(StateItem.ItemState.PROGRESS);

        presenter.loadMore(currentPage + 1);
    }
}
