/*
 * Loads a given user's bets page by page from the bet manager and keeps the loaded bets in memory,
 * so a re-created view can be refilled without refetching. init must store the user before the
 * first bind, because the first bind loads page 1 with that user's id. Page 1 replaces the held
 * list and shows it on completion; later pages are appended and shown as additions. Every load
 * goes through loadBets, which cancels the previous subscription before starting, and unbind
 * cancels it too.
 */
package org.talnetra.presenter.profile;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.Pagination;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.presenter.BasePresenter;
import org.talnetra.ui.util.flex.FlexStatePresenter;

import rx.Subscription;

import timber.log.Timber;

public class FriendBetsPresenter extends BasePresenter<FriendBetsContract.View>
        implements FriendBetsContract.Presenter, FlexStatePresenter {

    private final BetManager betManager;
    /**
     * Bets loaded so far across pages, in page order; a page-1 load clears it.
     */
    final List<Bet> bets;

    /**
     * Last pagination sent to the view, resent when a new view restores state.
     */
    private Pagination pagination;
    private Subscription betsSubscription;
    private User user;

    @Inject
    FriendBetsPresenter(BetManager betManager) {
        this.betManager = betManager;
        bets = new LinkedList<>();
    }

    @Override
    public void init(User user) {
        this.user = user;
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        loadBets(1);
    }

    @Override
    protected void onNewViewRestoreState() {
        super.onNewViewRestoreState();

        // An empty list means nothing was loaded yet, or page 1 came back empty, so fetch again;
        // otherwise replay the held bets and pagination to the new view.
        if (bets.isEmpty()) {
            loadBets(1);
        } else {
            presentItems();

            presentPagination(pagination);
        }
    }

    @Override
    public void unbind() {
        super.unbind();

        if (betsSubscription != null && !betsSubscription.isUnsubscribed())
            betsSubscription.unsubscribe();
    }

    @Override
    public void loadMore(int page) {
        loadBets(page);
    }

    @Override
    public void refresh(int page) {
        loadBets(page);
    }

    final void presentItems() {
        present(view -> view.showItems(bets));
    }

    void presentMoreItems(List<Bet> items) {
        present(view -> view.showMoreItems(items));
    }

    final void replaceBets(List<Bet> items) {
        bets.clear();
        bets.addAll(items);
    }

    final void appendBets(List<Bet> items) {
        bets.addAll(items);
    }

    private void loadBets(int page) {
        // Cancel the previous request so responses from an older page can't interleave with this
        // one.
        if (betsSubscription != null && !betsSubscription.isUnsubscribed())
            betsSubscription.unsubscribe();

        if (page == 1) {
            // Page 1 shows the full list only in the completion callback, after replaceBets has
            // run.
            betsSubscription = betManager.getBetsByUserId(user.getId(), page)
                    .subscribe(
                            dto -> {
                                // This runs before replaceBets, so the total is compared with the
                                // size of the list held before this page.
                                presentPagination(dto.getPagination());
                                replaceBets(dto.getItems());
                            },
                            error -> {
                                Timber.e(error, "Cannot get bets");
                                present(view -> view.showError("Cannot get bets"));
                            },
                            this::presentItems
                    );
        } else {
            betsSubscription = betManager.getBetsByUserId(user.getId(), page)
                    .subscribe(
                            dto -> {
                                presentPagination(dto.getPagination());
                                appendBets(dto.getItems());
                                presentMoreItems(dto.getItems());
                            },
                            error -> {
                                Timber.e(error, "Cannot get bets, page = %d", page);
                                present(view -> view.showError(String.format("Cannot get bets, page = %d", page)));
                            }
                    );
        }
    }

    void presentPagination(Pagination pagination) {
        // Pagination is stored and sent only when its total differs from the held count; a total
        // of 20 with 20 bets held leaves both unchanged.
        if (pagination != null && pagination.getTotal() != bets.size()) {
            this.pagination = pagination;
            present(view -> view.setupPagination(pagination));
        }
    }
}
