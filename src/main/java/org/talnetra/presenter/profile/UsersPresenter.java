/*
 * Presenter for a searchable, paged user list. The list shows either a general user search or,
 * once init has set a bet, friends who can be invited to that bet. Loading goes through loadUsers,
 * which picks the source in fetchUsers and adds paging handling: page 1 replaces the users list
 * and later pages append to it. Row actions look up a user by position, call a manager, and on
 * success rebuild that user with a changed friend or attendance state. All results and errors
 * reach the view only as view changes passed to present.
 */
package org.talnetra.presenter.profile;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.Pagination;
import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.BasePresenter;
import org.talnetra.ui.util.flex.FlexStatePresenter;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class UsersPresenter extends BasePresenter<UsersContract.View> implements UsersContract.Presenter, FlexStatePresenter {
    /**
     * Backing list for the view, read by position in every row action. It is package-private so
     * static helpers such as showUsers can hand it to the view. Page 1 replaces its contents and
     * later pages append to it.
     */
    final List<User> users;
    /**
     * Last pagination stored by storePagination. It is kept so it can be presented again when a
     * new view restores state.
     */
    Pagination pagination;
    private final UserManager userManager;
    private final BetManager betManager;
    /**
     * Set only through init. While it is null, fetchUsers uses the general user search instead of
     * the bet invitation source.
     */
    private Bet bet;
    /**
     * Current search text. A load with different text clears the list first; it starts empty so
     * that the first load counts as the same query.
     */
    private String query = "";
    /**
     * Holds only the most recent invite or cancel request. Starting another one overwrites the
     * reference, so unbind can cancel only the latest.
     */
    private Subscription inviteSubscription;

    /**
     * The page load in progress. Each new loadUsers cancels it first, so results for an older
     * query or page stop arriving once a newer load starts.
     */
    private Subscription loadSubscription;

    @Inject
    public UsersPresenter(UserManager userManager, BetManager betManager) {
        this.userManager = userManager;
        this.betManager = betManager;
        this.users = new LinkedList<>();
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        // The first view triggers page 1 of the stored query, which is empty at this point.
        loadUsers(query, 1);
    }

    @Override
    protected void onNewViewRestoreState() {
        super.onNewViewRestoreState();
        // A new view gets the whole held list and then the pagination, with no new request, so
        // recreating a view does not reload data.
        refreshItems();
        presentPagination(pagination);
    }

    @Override
    public void unbind() {
        super.unbind();
        if (!loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        // The null check matters here because no row action may have started yet.
        if (inviteSubscription != null && !inviteSubscription.isUnsubscribed()) {
            inviteSubscription.unsubscribe();
        }
    }

    @Override
    public void init(Bet bet) {
        this.bet = bet;
    }

    @Override
    public void inviteUser(int position) {
        // Positions index the users list directly. An out-of-range position throws here, before
        // any request is made.
        User user = users.get(position);
        inviteSubscription = userManager.inviteUserToFriends(user).subscribe(UsersInvitedHandler.create(this, user, position), UsersInviteErrorHandler.create(this));
    }

    static void onInvitedToFriends(UsersPresenter presenter, User user, int position, Void result) {
        // Builds a new user with friend set to "pending" instead of changing the old one, and puts
        // it back at the same position.
        presenter.updateUserAt(user.toBuilder().friend("pending").build(), position);
    }

    static void onInviteError(UsersPresenter presenter, Throwable error) {
        Timber.e("Cannot invite user");
        presenter.presentErrorToast("Nie mo\u017cna zaprosi\u0107 u\u017cytkownika");
    }

    @Override
    public void inviteUserToBet(int position) {
        User user = users.get(position);
        // Passes the bet set by init unchanged; it is not checked here.
        inviteSubscription = betManager.inviteUserToBet(bet, user).subscribe(UserBetHandler.create(this, user, position),
                UsersBetErrorHandler.create(this));
    }

    static void onInvitedToBet(UsersPresenter presenter, User user, int position, Bet bet) {
        // Rebuilds the user with attendance set to "pending" and stores it at the same position.
        presenter.updateUserAt(user.toBuilder().attendance("pending").build(), position);
    }

    static void onInviteToBetError(UsersPresenter presenter, Throwable error) {
        Timber.e(error, "Cannot invite user to bet");
        presenter.presentErrorToast("Nie mo\u017cna zaprosi\u0107 u\u017cytkownika");
    }

    @Override
    public User getUser(int position) {
        return users.get(position);
    }

    @Override
    public void cancelInvitation(int position) {
        User user = users.get(position);
        // Sends only the user's id together with the current bet. The success handler gets the
        // whole user and position so that row can be rebuilt.
        inviteSubscription = betManager.cancelInvitation(bet, user.getId()).subscribe(UsersInvitationCancelledHandler.create(this, user, position),
                UsersDeleteErrorHandler.create(this));
    }

    static void onInvitationCancelled(UsersPresenter presenter, User user, int position, Void result) {
        // Clearing both attendance and friend rebuilds the user with no invitation state of either
        // kind.
        presenter.updateUserAt(user.toBuilder().attendance(null).friend(null).build(), position);
    }

    static void onCancelInvitationError(UsersPresenter presenter, Throwable error) {
        Timber.d(error, "Cannot cancel invitation");
        presenter.presentErrorToast("Nie mo\u017cna odwo\u0142a\u0107 zaproszenia");
    }

    @Override
    public void loadMore(int page) {
        // loadMore and refresh both reuse the stored query, so only the page changes. In
        // applyPaging the page decides whether the list is replaced or extended.
        loadUsers(query, page);
    }

    @Override
    public void refresh(int page) {
        loadUsers(query, page);
    }

    @Override
    public void requestUsers(String query) {
        // A new search always starts at page 1, and loadUsers clears the list if the text differs
        // from the stored query.
        loadUsers(query, 1);
    }

    private void presentPagination(Pagination pagination) {
        // Pagination is presented only while not every item is held. Example: a total of 45 with
        // 20 users held presents it, while a total of 45 with 45 held does not. A null pagination,
        // before any load has stored one, is skipped.
        if (pagination != null && pagination.getTotal() != users.size()) {
            present(UsersPaginationChange.create(pagination));
        }
    }

    /**
     * Static bridges like this one take the view as their last argument and call exactly one view
     * method. Bridges that take a presenter instead reach its private methods.
     */
    static void showPagination(Pagination pagination, UsersContract.View view) {
        view.setupPagination(pagination);
    }

    private void updateUserAt(User user, int currentPosition) {
        // Removing and then adding at the same index keeps the list's length and order unchanged,
        // and an invalid position throws here.
        users.remove(currentPosition);
        users.add(currentPosition, user);
        // The single-row change is presented first and then the full list, so the view gets both
        // the row update and a consistent whole list.
        present(UserIndexViewChange.create(user, currentPosition));
        refreshItems();
    }

    static void showUpdatedUser(User user, int position, UsersContract.View view) {
        view.updateUser(user, position);
    }

    /**
     * Presents the whole current list. It is called after each single-row update and when a new
     * view restores state.
     */
    final void refreshItems() {
        present(UsersPresenterViewChange.create(this));

    }

    static void showUsers(UsersPresenter presenter, UsersContract.View view) {
        view.showItems(presenter.users);
    }

    private void replaceItems(List<User> items) {
        // Clears and then copies into the same list object, because the field is final and cannot
        // be replaced.
        users.clear();
        users.addAll(items);
    }

    static void showMoreUsers(List items, UsersContract.View view) {
        view.showMoreItems(items);
    }

    private void presentMoreItems(List<User> items) {
        present(UsersListViewChange.create(items));

    }

    /**
     * Adds a page's users after those already held, so earlier pages keep their positions.
     */
    final void appendItems(List<User> items) {
        users.addAll(items);
    }

    private void presentError(String error) {
        present(UsersMessageViewChange.create(error));
    }

    static void showError(String error, UsersContract.View view) {
        view.showError(error);
    }

    static void showErrorToast(String error, UsersContract.View view) {
        view.showErrorToast(error);
    }

    /**
     * Row-action failures use this toast path, while load failures use presentError and the view's
     * error state.
     */
    private void presentErrorToast(String error) {
        present(UsersNoticeViewChange.create(error));
    }

    private void loadUsers(String query, int page) {
        // Cancelling the previous load first keeps at most one page request active at a time.
        if (loadSubscription != null && !loadSubscription.isUnsubscribed()) {
            loadSubscription.unsubscribe();
        }
        // A changed query drops the held users so results from two searches never mix. With the
        // same query the list is kept, which later pages extend.
        if (!this.query.equals(query)) {
            users.clear();
        }
        this.query = query;
        // Two transformers are composed in order onto the fetched stream: the first is built from
        // the presenter alone, the second also gets the page. That page matches the page argument
        // of pageUsers, which forwards to applyPaging to choose between replacing and appending.
        loadSubscription = fetchUsers(query, page)
                .compose(UsersPageTransformer.create(this))
                .compose(UsersIndexTransformer.create(this, page))
                .subscribe(UsersDtoHandler.get(), UsersLoadFailedHandler.create(this));
    }

    static Observable pageUsers(UsersPresenter presenter, int page, Observable observable) {
        return presenter.applyPaging(observable, page);
    }

    /**
     * Does nothing with the DTO, because the list and view are updated in the doOnNext steps added
     * by applyPaging and trackPagination.
     */
    static void onUsersLoaded(UsersDto dto) {}

    static void onLoadError(UsersPresenter presenter, Throwable error) {
        Timber.d(error);
        // A failed load is logged at debug level and shows a fixed message through the view's
        // error state.
        presenter.presentError("Cannot get users");
    }

    private Observable<UsersDto> fetchUsers(String query, int page) {
        Observable<UsersDto> users;
        // The bet decides the source: friends for a bet invitation, looked up by bet id, or else a
        // plain user search. Each source logs its own error through doOnError, which still passes
        // the error on to the subscriber.
        if (bet != null) {
            users = betManager.getFriendsForBetInvitation(bet.getId(), query, page).doOnError(UsersBetFriendsErrorLogger.get());
        } else {
            users = userManager.getUsers(query, page).doOnError(UsersSearchErrorLogger.get());
        }
        return users;
    }

    static void logBetFriendsError(Throwable error) {
        Timber.e(error, "Cannot get users for bet");
    }

    static void logUsersError(Throwable error) {
        Timber.e(error, "Cannot get friends");
    }

    private Observable<UsersDto> applyPaging(Observable<UsersDto> observable, int offset) {
        Observable<UsersDto> output;
        // Page 1 replaces the list on each emission and presents the whole list once the stream
        // completes. Any other page appends and presents only the new items. Example: page 1 with
        // 20 items leaves 20 held; page 2 with 20 more leaves 40 held and presents just those 20.
        if (offset == 1) {
            output = observable.doOnNext(UsersReplaceHandler.create(this)).doOnCompleted(UsersRefreshAction.create(this));
        } else {
            output = observable.doOnNext(UsersAppendHandler.create(this)).doOnNext(UsersMoreItemsHandler.create(this));
        }
        return output;
    }

    static void replaceUsers(UsersPresenter presenter, UsersDto dto) {
        presenter.replaceItems(dto.getItems());
    }

    static void appendUsers(UsersPresenter presenter, UsersDto dto) {
        presenter.appendItems(dto.getItems());
    }

    static void presentMoreUsers(UsersPresenter presenter, UsersDto dto) {
        presenter.presentMoreItems(dto.getItems());
    }

    private Observable<UsersDto> trackPagination(Observable<UsersDto> observable) {
        // Adds a side effect that stores and presents each DTO's pagination as it passes, leaving
        // the items unchanged.
        return observable.doOnNext(UsersPaginationHandler.create(this));
    }

    static void storePagination(UsersPresenter presenter, UsersDto dto) {
        // The pagination is stored before it is presented, so later view restores present the same
        // value. presentPagination compares the total with the list size at that moment, which
        // depends on whether the items were already added.
        presenter.pagination = dto.getPagination();
        presenter.presentPagination(presenter.pagination);
    }

    static Observable trackUsersPagination(UsersPresenter presenter, Observable observable) {
        return presenter.trackPagination(observable);
    }

}
