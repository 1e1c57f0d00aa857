/*
 * Lists either all friends or the users who have sent invitations, page by page, keeping loaded
 * users in memory so getUser can look them up by list position. The category set by init picks the
 * source in fetchUsers; it defaults to 0, the all-friends list. Page 1 replaces the list and shows
 * it on completion, while later pages are appended and shown as additions. Answering an
 * invitation, or any invitation response reported by the user manager while a view is bound,
 * reloads page 1.
 */
package org.talnetra.presenter.profile;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.Pagination;
import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.BasePresenter;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

public class FriendsPagePresenter extends BasePresenter<FriendsPageContract.View>
        implements FriendsPageContract.Presenter {

    private final UserManager userManager;
    /**
     * Held users in display order; getUser indexes into it, so positions must come from the list
     * last shown.
     */
    final List<User> users;
    private Subscription invitationSubscription;

    private Pagination pagination;
    private int category;

    @Inject
    public FriendsPagePresenter(UserManager userManager) {
        this.userManager = userManager;
        this.users = new LinkedList<>();
    }

    @Override
    public void bind(FriendsPageContract.View view) {
        super.bind(view);
        // Reload the list whenever an invitation has been answered, while a view is bound; a view
        // that binds later reloads page 1 anyway.
        invitationSubscription = userManager.getOnInvitationResponseSubject()
                .subscribe(
                        result -> refreshData(),
                        Timber::e
                );
    }

    @Override
    public void unbind() {
        super.unbind();
        // No null check: unbind must follow a bind, which assigns this subscription.
        invitationSubscription.unsubscribe();
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        loadUsers(1);
    }

    @Override
    protected void onNewViewRestoreState() {
        // Each new view reloads page 1 from the server instead of replaying the held users.
        loadUsers(1);
    }

    @Override
    public void init(int category) {
        this.category = category;
    }

    @Override
    public void refreshData() {
        refresh(1);
    }

    @Override
    public void loadMore(int page) {
        loadUsers(page);
    }

    @Override
    public void refresh(int page) {
        loadUsers(page);
    }

    @Override
    public User getUser(int position) {
        // Throws IndexOutOfBoundsException for a position outside the held list; on a LinkedList
        // this walks the list, so cost grows with position.
        return users.get(position);
    }

    @Override
    public void acceptInvitation(User user) {
        // The next value goes to a shared callback; the list is refreshed only on completion, so a
        // stream that errors leaves the list as it was and shows the error.
        userManager.acceptUserInvitation(user)
                .subscribe(
                        FriendsPageDoneCallback.getInstance(),
                        error -> {
                            Timber.e(error, "Couldn't accept invitation");
                            presentError("Couldn't accept invitation");
                        },
                        this::refreshData
                );
    }

    @Override
    public void rejectInvitation(User user) {
        // Same flow as acceptInvitation: refresh on completion, error message on failure.
        userManager.rejectUserInvitation(user)
                .subscribe(
                        FriendsPageDoneCallback.getInstance(),
                        error -> {
                            Timber.e(error, "Couldn't reject invitation");
                            presentError("Couldn't reject invitation");
                        },
                        this::refreshData
                );
    }

    private void loadUsers(int page) {

        if (page == 1) {
            // The full list is shown only in the completion callback, after replaceUsers has run.
            fetchUsers(1)
                    .subscribe(
                            dto -> {
                                replaceUsers(dto.getItems());
                                presentPagination(dto.getPagination());
                            },
                            error -> {
                                Timber.e(error, "Cannot get inviting users");
                                presentError("Cannot get inviting users");
                            },
                            this::presentUsers
                    );
        } else {
            fetchUsers(page)
                    .subscribe(
                            dto -> {
                                presentPagination(dto.getPagination());
                                appendUsers(dto.getItems());
                                // Only the new page goes to showMoreItems; the held list already
                                // includes it.
                                presentMoreUsers(dto.getItems());
                            },
                            error -> {
                                Timber.e(error, "Cannot get inviting users");
                                presentError("Cannot get inviting users");
                            }
                    );
        }
    }

    private Observable<UsersDto> fetchUsers(int page) {
        // getFriends is called even for the invites category, but the Observable it returns is
        // then discarded and never subscribed here.
        Observable<UsersDto> usersObservable = userManager.getFriends(page);

        // Any category value other than the two constants falls through and keeps the friends
        // list.
        switch (category) {
            case FriendsPageContract.FRIENDS_CATEGORY_ALL:

                break;

            case FriendsPageContract.FRIENDS_CATEGORY_INVITES:
                usersObservable = userManager.getInvitingUsers(page);

                break;
        }

        return usersObservable;
    }

    void presentPagination(Pagination pagination) {
        // Page 1 has replaced the held users by then, later pages are appended after this. With a
        // total of 5 and 5 users held, the view's pagination is left unchanged.
        if (pagination != null && pagination.getTotal() != users.size()) {
            this.pagination = pagination;
            present(view -> view.setupPagination(pagination));
        }
    }

    void replaceUsers(List<User> users) {
        this.users.clear();
        this.users.addAll(users);
    }

    void appendUsers(List<User> users) {
        this.users.addAll(users);
    }

    final void presentUsers() {
        present(view -> view.showItems(users));
    }

    final void presentMoreUsers(List<User> users) {
        present(view -> view.showMoreItems(users));
    }

    void presentError(String error) {
        present(view -> view.showError(error));
    }

}
