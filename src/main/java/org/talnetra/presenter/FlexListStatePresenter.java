/*
 * Pages items from a subclass-supplied observable into a flex state view and keeps the loaded
 * items and last pagination across view rebinds. Page INIT_PAGE replaces the cached items and
 * shows the whole list on completion, while any other page appends and shows only its new batch.
 * Each request, and unbind, cancels the previous subscription first.
 */
package org.talnetra.presenter;

import java.util.ArrayList;
import java.util.List;

import org.talnetra.model.data.dto.CollectionDto;
import org.talnetra.model.data.dto.Pagination;
import org.talnetra.ui.util.flex.FlexStatePresenter;
import org.talnetra.ui.util.flex.FlexStateView;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public abstract class FlexListStatePresenter<M, V extends FlexStateView> extends BasePresenter<V>
        implements FlexStatePresenter {

    protected static final int INIT_PAGE = 1;
    /**
     * Holds every page loaded since the last INIT_PAGE request, and getItems returns this same
     * list rather than a copy.
     */
    List<M> items = new ArrayList<>();
    private Pagination pagination;
    private Subscription subscription;

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        requestPage(INIT_PAGE);
    }

    @Override
    public void unbind() {
        super.unbind();
        cancelSubscription();
    }

    @Override
    protected void onNewViewRestoreState() {
        super.onNewViewRestoreState();
        // A restored view with no items refetches from the first page, while one with items
        // redraws the cached list and pagination without a new request.
        if (items.isEmpty()) {
            requestPage(INIT_PAGE);
        } else {
            showItems();
            updatePagination(pagination);
        }
    }

    @Override
    public void loadMore(int page) {
        requestPage(page);
    }

    @Override
    public void refresh(int newPage) {
        requestPage(newPage);
    }

    private void updatePagination(final Pagination pagination) {
        // Runs before the new page is added, so it compares against the old count: a total of 40
        // with 20 held updates the view, but a total of 20 with 20 held does not.
        if (pagination != null && pagination.getTotal() != items.size()) {
            this.pagination = pagination;
            present(view -> view.setupPagination(pagination));
        }
    }

    public void requestPage(int page) {
        cancelSubscription();
        if (page == INIT_PAGE) {
            // The list is shown in onCompleted, after replaceItems, so the view gets the refreshed
            // list once.
            subscription = getDataObservable(INIT_PAGE).subscribe(dto -> {
                updatePagination(dto.getPagination());
                replaceItems(dto.getItems());
            }, throwable -> {
                Timber.e(throwable, "Cannot get items");
                present(view -> view.showError("Cannot get items"));
            }, this::showItems);
        } else {
            subscription = getDataObservable(page).subscribe(dto -> {
                updatePagination(dto.getPagination());
                appendItems(dto.getItems());
                // Only this page's batch goes to the view, not the whole accumulated list.
                presentMoreItems(dto.getItems());
            }, throwable -> {
                Timber.e(throwable, "Cannot get items, page = %d", page);
                present(view -> view.showError(String.format("Cannot get items, page = %d", page)));
            });
        }
    }

    public void showItems() {
        present(view -> view.showItems(items));
    }

    private void presentMoreItems(List<M> items) {
        present(view -> view.showMoreItems(items));
    }

    private void replaceItems(List<M> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    final void appendItems(List<M> items) {
        this.items.addAll(items);
    }

    private void cancelSubscription() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public List<M> getItems() {
        return items;
    }

    public abstract Observable<? extends CollectionDto<M>> getDataObservable(int page);

}
