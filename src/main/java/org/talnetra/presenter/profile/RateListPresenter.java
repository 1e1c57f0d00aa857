/*
 * Loads ratings page by page, either the current user's own or those of the user id passed to
 * init, and keeps them in memory so a re-created view gets the held list and last pagination
 * replayed without a fetch. loadRates builds one chain: fetchRates picks the source,
 * withPaginationTracking records and forwards pagination, and withRateCallbacks stores and shows
 * the items; the subscriber itself only handles errors.
 */
package org.talnetra.presenter.profile;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.Pagination;
import org.talnetra.model.data.dto.RatesDto;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.BasePresenter;
import org.talnetra.ui.util.flex.FlexStatePresenter;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class RateListPresenter extends BasePresenter<RateListContract.View>
        implements RateListContract.Presenter, FlexStatePresenter {

    private final UserManager userManager;
    final List<Rate> rates;

    /**
     * Last pagination received, kept even when presentPagination doesn't forward it, so state
     * restore can resend it.
     */
    Pagination pagination;
    private Long userId;
    private Subscription subscription;

    @Inject
    public RateListPresenter(UserManager userManager) {
        this.userManager = userManager;
        this.rates = new LinkedList<>();
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        loadRates(1);
    }

    @Override
    protected void onNewViewRestoreState() {
        super.onNewViewRestoreState();

        presentRates();
        presentPagination(pagination);
    }

    @Override
    public void unbind() {
        super.unbind();

        // No null check: this relies on onFirstBind having started a load, which assigns
        // subscription.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void init(Long userId) {
        this.userId = userId;
    }

    @Override
    public void loadMore(int page) {
        loadRates(page);
    }

    @Override
    public void refresh(int page) {
        loadRates(page);
    }

    void presentPagination(Pagination pagination) {
        // Storing is left to withPaginationTracking; this only decides whether the view hears of
        // it.
        if (pagination != null && pagination.getTotal() != rates.size()) {
            present(view -> view.setupPagination(pagination));
        }
    }

    void replaceRates(List<Rate> items) {
        rates.clear();
        rates.addAll(items);
    }

    final void presentRates() {
        present(view -> view.showItems(rates));
    }

    void presentMoreRates(List<Rate> items) {
        present(view -> view.showMoreItems(items));
    }

    final void appendRates(List<Rate> items) {
        this.rates.addAll(items);
    }

    void presentError(String error) {
        present(view -> view.showError(error));
    }

    private void loadRates(int page) {
        // Tracking comes first, so presentPagination compares the total with the list held before
        // this page's items are stored.
        subscription = fetchRates(page)
                .compose(observable -> withPaginationTracking(observable))
                .compose(observable -> withRateCallbacks(observable, page))
                .subscribe(
                        dto -> {
                        },
                        error -> {
                            // fetchRates has already logged these errors with detail; here they
                            // are logged again and shown to the view.
                            Timber.d(error);
                            presentError("Cannot get friends");
                        }
                );

    }

    // Without a user id the current user's own ratings are loaded
    private Observable<RatesDto> fetchRates(int page) {
        return userId == null
                ? userManager.getMyRatings(page).doOnError(error -> Timber.e(error, "Cannot get my ratings"))
                : userManager.getRatingsByUserId(userId, page).doOnError(error -> Timber.e(error, "Cannot get user ratings"));
    }

    /**
     * Page 1 replaces the list and shows it only on completion; any other page appends and shows
     * just the new items per emission.
     */
    final Observable<RatesDto> withRateCallbacks(Observable<RatesDto> input, int page) {
        return page == 1
                ? input.doOnNext(dto -> replaceRates(dto.getItems())).doOnCompleted(this::presentRates)
                : input.doOnNext(dto -> appendRates(dto.getItems())).doOnNext(dto -> presentMoreRates(dto.getItems()));
    }

    Observable<RatesDto> withPaginationTracking(Observable<RatesDto> input) {
        return input.doOnNext(dto -> {
            pagination = dto.getPagination();
            presentPagination(pagination);
        });
    }
}
