/*
 * Presents a paged list of bets for one category and keeps it current. init must set the category
 * before bind or any page load, because both read it. getDataObservable returns the BetManager
 * query for a page number. Voted-bet events update the list through updateBet for the presenter's
 * whole life. Invitation events append through addBet only while a view is bound on the invited
 * category. A successful refusal removes the bet and redraws the list.
 */
package org.talnetra.presenter.bet;

import javax.inject.Inject;

import org.talnetra.model.data.dto.BetsDto;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.FlexListStatePresenter;

import rx.Observable;
import rx.Subscription;

public class BetPagePresenter extends FlexListStatePresenter<Bet, BetPageContract.View> implements BetPageContract.Presenter {
    private final BetManager betManager;

    final UserManager userManager;

    private Subscription invitationSubscription;
    private Subscription votedSubscription;
    private Subscription refuseSubscription;
    /**
     * Null until init; bind and getDataObservable throw NullPointerException if init was not
     * called first.
     */
    private Integer betCategory;

    @Inject
    public BetPagePresenter(final BetManager betManager, final UserManager userManager) {
        this.userManager = userManager;
        this.betManager = betManager;
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        // Subscribed once on first bind and kept until onFinish, so vote events reach the list
        // even while no view is bound.
        votedSubscription = betManager.getOnBetVotedSubject()
                .subscribe(UpdateBetAction.create(this),
                        ErrorLogAction.getInstance());
    }

    @Override
    public void bind(BetPageContract.View view) {
        super.bind(view);
        // equals compares the boxed Integer with the autoboxed constant, so only the value 4
        // matches.
        if (betCategory.equals(BetPageContract.BETS_CATEGORY_INVITED)) {
            invitationSubscription = betManager.onNewInvitationReceivedSubject()
                    .subscribe(AddBetAction.create(this),
                            InvitationErrorLogAction.getInstance());
        }
    }

    @Override
    public void unbind() {
        // Only the per-bind subscriptions are cancelled here; the voted-bet subscription stays
        // live.
        super.unbind();
        if (invitationSubscription != null && !invitationSubscription.isUnsubscribed()) {
            invitationSubscription.unsubscribe();
        }

        if (refuseSubscription != null && !refuseSubscription.isUnsubscribed()) {
            refuseSubscription.unsubscribe();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();

        // votedSubscription is set only in onFirstBind, so this assumes at least one bind
        // happened; otherwise the call throws NullPointerException.
        if (!votedSubscription.isUnsubscribed()) {
            votedSubscription.unsubscribe();
        }
    }

    @Override
    public void init(Integer betCategory) {
        this.betCategory = betCategory;
    }

    @Override
    public Bet getBet(int position) {
        // position indexes the current item list; an out-of-range position throws
        // IndexOutOfBoundsException.
        return getItems().get(position);
    }

    @Override
    public void refuseInvitation(final int position) {
        // The bet is fixed now. On success its current index is looked up and that item is removed
        // when the response arrives, and the list is redrawn on completion.
        final Bet bet = getItems().get(position);
        // Stored so that unbind can cancel a refusal still in flight. On error, RefuseErrorAction
        // only logs and the completion callback does not run, so the list is neither changed nor
        // redrawn.
        refuseSubscription = betManager.rejectInvitation(bet)
                .subscribe(RefuseInvitationAction.create(this, bet),
                        RefuseErrorAction.getInstance(),
                        ShowItemsAction.create(this));
    }

    /**
     * Receives the bet's index at the moment of success. For example, -1 means the bet already
     * left the list, perhaps removed by updateBet on the invited category, so only the reload and
     * the message happen.
     */
    static void onInvitationRefused(final BetPagePresenter presenter, final int position) {
        presenter.userManager.reloadDataOnPointsChange();
        if (position >= 0) {
            presenter.getItems().remove(position);
        }
        // The queued change casts the view to BetPageContract.View.
        presenter.present(RefusedMessageChange.getInstance());
    }

    @Override
    public Observable<BetsDto> getDataObservable(int page) {
        // Starts from the all-bets query, which stays the result for any category outside 0 to 6.
        Observable<BetsDto> bets = betManager.getBets(page);

        // The switch unboxes the Integer; for example, category 2 queries active bets of type
        // club.
        switch (betCategory) {
            case BetPageContract.BETS_CATEGORY_MATCHES:
                bets = betManager.getActiveBets(BetPageContract.BETS_MATCH, page);
                break;
            case BetPageContract.BETS_CATEGORY_OPINIONS:
                bets = betManager.getActiveBets(BetPageContract.BETS_OPINION, page);
                break;
            case BetPageContract.BETS_CATEGORY_MY_CLUB:
                bets = betManager.getActiveBets(BetPageContract.BETS_CLUB, page);
                break;
            case BetPageContract.BETS_CATEGORY_NATIONAL_TEAM:
                bets = betManager.getActiveBets(BetPageContract.BETS_REPRESENTATION, page);
                break;
            case BetPageContract.BETS_CATEGORY_INVITED:
                bets = betManager.getInvitedByUserBets(page);
                break;
            case BetPageContract.BETS_CATEGORY_VOTED:
                bets = betManager.getJoinedBets(page);
                break;
            case BetPageContract.BETS_CATEGORY_ALL:
                bets = betManager.getBets(page);
                break;
        }

        return bets;
    }

    /**
     * Finds the list entry whose getId matches the emitted bet and swaps in the new object at the
     * same position.
     */
    void updateBet(final Bet bet) {
        boolean betIsActive = false;

        for (Bet item : getItems()) {
            if (item.getId() == bet.getId()) {
                int position = getItems().indexOf(item);
                // Remove and re-add at one index keep the order; the break that follows stops
                // iteration over a list that was just modified.
                getItems().remove(position);
                getItems().add(position, bet);
                betIsActive = true;
                break;
            }
        }

        // On the voted category, a bet not already listed is appended. On the invited category,
        // remove(bet) runs whether or not a match was found; after a replacement the list holds
        // this very object, so a voted invitation leaves the list.
        if (!betIsActive && betCategory.equals(BetPageContract.BETS_CATEGORY_VOTED)) {
            getItems().add(bet);
        } else if (betCategory.equals(BetPageContract.BETS_CATEGORY_INVITED)) {
            getItems().remove(bet);
        }

        // Redraws in every case, even when nothing changed.
        showItems();
    }

    /**
     * Appends at the end and redraws; duplicates are not checked.
     */
    final void addBet(final Bet bet) {
        getItems().add(bet);
        showItems();
    }
}
