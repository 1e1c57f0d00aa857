/*
 * Keeps the comment list for one match and pushes sorted copies of it to the view. init stores the
 * match id. bind loads the comments and subscribes on the main thread to the manager's comment
 * subject, and unbind cancels that subscription. Loads and comment additions share one
 * CompositeSubscription that is cleared before each new request, so starting one cancels the other
 * if it is still running. Comments passed to onNewComment get their author's nickname and avatar,
 * either from an earlier comment by the same author or by fetching the user by id, before the list
 * is re-sorted and shown.
 */
package org.talnetra.presenter.match;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.domain.entity.Comment;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.BasePresenter;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class MatchCommentsPresenter extends BasePresenter<MatchCommentsContract.View> implements MatchCommentsContract.Presenter {

    private final MatchManager matchManager;
    /**
     * Assigned in bind and cancelled in unbind, so unbind expects bind to have run first.
     */
    private Subscription commentsSubscription;

    final UserManager userManager;
    /**
     * -1 means init has not been called yet, and refreshComments does nothing until init sets an
     * id of zero or more.
     */
    private long matchId = -1;
    /**
     * Working list of comments. setComments refills this same object rather than replacing it, and
     * onCommentAdded and fillUserDetails append to it.
     */
    List<Comment> comments;
    /**
     * Stays null until it is assigned, and while it is null fillUserDetails drops every incoming
     * comment.
     */
    User currentUser;
    /**
     * Shared by loadComments and addComment. Each clears it first, which unsubscribes any request
     * still in flight.
     */
    private CompositeSubscription subscriptions;

    @Inject
    public MatchCommentsPresenter(MatchManager matchManager, UserManager userManager) {
        super();
        this.userManager = userManager;
        this.matchManager = matchManager;
        comments = new LinkedList<>();
        subscriptions = new CompositeSubscription();
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        // The current user is requested only on the first bind, not on every rebind.
        userManager.getCurrentUser()
            .subscribe(CommentsUserAction.create(this), CommentsSubscribeErrorLogger.getInstance());
    }

    @Override
    public void bind(MatchCommentsContract.View view) {
        super.bind(view);
        // Comments load on every bind, even before init, while matchId may still be -1.
        loadComments();
        commentsSubscription = matchManager.getCommentSubject()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CommentSaveAction.create(this), CommentsDeleteErrorLogger.getInstance());
    }

    @Override
    public void unbind() {
        super.unbind();
        if (!commentsSubscription.isUnsubscribed()) {
            commentsSubscription.unsubscribe();
        }
    }

    @Override
    public void init(long matchId) {
        this.matchId = matchId;
    }

    @Override
    public void addComment(String comment) {
        // matchId is used as it stands here, without the -1 check that refreshComments makes.
        subscriptions.clear();
        Subscription subscription = matchManager.addMatchComment(matchId, comment)
            .subscribe(CommentAddAction.create(this), CommentsThrowableAction.create(this), CommentsRefreshAction.create(this));
        subscriptions.add(subscription);
    }

    static void onCommentAdded(MatchCommentsPresenter presenter, Comment comment) {
        // The new comment is appended unsorted and is not presented by this method.
        presenter.comments.add(comment);
        presenter.userManager.reloadDataOnPointsChange();
    }

    static void onAddCommentError(MatchCommentsPresenter presenter, Throwable error) {
        Timber.e(error, "Cannot add comment");
        presenter.showErrorMessage("Nie mo\u017cna doda\u0107 komentarza");
    }

    @Override
    public void refreshComments() {
        if (matchId > -1) {
            loadComments();
        }
    }

    private void loadComments() {
        subscriptions.clear();
        // The fetched list is flattened into single comments and then collected again, ordered by
        // CommentsComparator.
        Subscription subscription = matchManager.getMatchComments(matchId)
            .flatMap(CommentsListToObservable.getInstance())
            .toSortedList(CommentsComparator.create(this))
            .subscribe(
                CommentsListAction.create(this),
                MatchCommentsErrorAction.getInstance(),
                MatchCommentsReloadAction.create(this)
            );
        subscriptions.add(subscription);
    }

    static void onLoadCommentsError(Throwable error) {
        Timber.e(error, "Cannot get comments");
    }

    private void setComments(List<Comment> incoming) {
        // Clearing and refilling keeps the same list object that sortAndShowComments wraps in
        // Observable.just.
        comments.clear();
        comments.addAll(incoming);
    }

    final void sortAndShowComments() {
        // toSortedList builds a new list, so the view receives a sorted copy and never the working
        // list itself.
        Observable.just(comments)
            .flatMap(ListToObservable.getInstance())
            .toSortedList(CommentsSortFunction.create(this))
            .subscribe(CommentsLoadedAction.create(this), CommentsFetchErrorLogger.getInstance());
    }

    static void showCommentsOnView(List<Comment> result, MatchCommentsContract.View view) {
        view.showComments(result);
    }

    static void presentComments(MatchCommentsPresenter presenter, List<Comment> result) {
        presenter.present(CommentsListViewChange.create(result));
    }

    private void showErrorMessage(String error) {
        present(CommentsErrorViewChange.create(error));
    }

    static void showErrorOnView(String error, MatchCommentsContract.View view) {
        view.showError(error);
    }

    /**
     * Newest first: returns 1 when comment1 is older, -1 when it is newer, and 0 when the
     * timestamps are equal.
     */
    final int compareByDate(Comment comment1, Comment comment2) {
        // Example: if comment1 is at 10:00 and comment2 at 11:00, the result is 1, so comment1
        // sorts after the newer comment.
        if (comment1.getCreatedDate().isBefore(comment2.getCreatedDate())) {
            return 1;
        }
        return comment1.getCreatedDate().isAfter(comment2.getCreatedDate()) ? -1 : 0;
    }

    private void fillUserDetails(Comment incoming) {
        // Comments by the current user are not added here, and neither is any comment while
        // currentUser is null.
        if (currentUser != null && !currentUser.getId().equals(incoming.getUserId())) {
            String nickname = "";
            String avatar = "";
            // The first earlier comment by the same author supplies both the nickname and the
            // avatar.
            for (Comment comment : comments) {
                if (comment.getUserId().equals(incoming.getUserId())) {
                    nickname = comment.getUserNickname();
                    avatar = comment.getUserAvatar();
                    break;
                }
            }
            // An empty avatar covers two cases: no earlier comment by this author, or an earlier
            // comment with no avatar. In both cases the author is fetched by id.
            if (avatar.equals("")) {
                userManager.getUserById(incoming.getUserId())
                    .subscribe(CommentUserAction.create(this, incoming), CommentsErrorHandler.getInstance());
            } else {
                Comment completeComment = incoming.toBuilder().userAvatar(avatar).userNickname(nickname).build();
                comments.add(completeComment);
                sortAndShowComments();
            }
        }
    }

    static void onUserFetched(MatchCommentsPresenter presenter, Comment incoming, User user) {
        // The nickname is the first name and the last name joined by a single space.
        Comment completeComment = incoming.toBuilder().userAvatar(user.getAvatarUrl())
            .userNickname(user.getFirstName() + " " + user.getLastName()).build();
        presenter.comments.add(completeComment);
        presenter.sortAndShowComments();
    }

    static void onGetUserError(Throwable error) {
        Timber.d(error, "Cannot get user");
    }

    static void onCommentsLoaded(MatchCommentsPresenter presenter, List<Comment> incoming) {
        presenter.setComments(incoming);
    }

    static void onNewComment(MatchCommentsPresenter presenter, Comment incoming) {
        presenter.fillUserDetails(incoming);
    }
}
