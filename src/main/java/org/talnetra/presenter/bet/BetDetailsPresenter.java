/*
 * Sends a vote for a bet through BetManager and turns the outcome into view changes. vote
 * subscribes to the manager's observable with two callback objects. On success, onVoteSuccess
 * reloads user data and then queues a VotedBetChange followed by a VotedMessageChange through
 * present. On error, onVoteError logs and queues VoteFailedChange. Both handlers are static, take
 * the presenter as an argument, and are reached only through VotedBetAction and VoteErrorAction.
 */
package org.talnetra.presenter.bet;

import javax.inject.Inject;

import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.BasePresenter;

import rx.Subscription;

import timber.log.Timber;

public class BetDetailsPresenter extends BasePresenter<BetDetailsContract.View>
        implements BetDetailsContract.Presenter {
    private final BetManager betManager;
    private Subscription voteSubscription;
    private Bet bet;

    final UserManager userManager;

    @Inject
    BetDetailsPresenter(final BetManager betManager, final UserManager userManager) {
        this.betManager = betManager;
        this.userManager = userManager;
    }

    @Override
    public void init(final Bet bet) {
        // Only stores the bet; voting uses the bet passed to vote, not this field.
        this.bet = bet;
    }

    @Override
    public void vote(final Bet bet, long answerId) {
        voteBet(bet, answerId);
    }

    private void voteBet(Bet bet, long answerId) {
        // The subscription is kept in a field, and a later vote overwrites it.
        voteSubscription = betManager.vote(bet, answerId)
                .subscribe(VotedBetAction.create(this),
                        VoteErrorAction.create(this));
    }

    static void onVoteSuccess(final BetDetailsPresenter presenter, final Bet bet) {
        // The reload runs before the view changes are queued, so the bet and the message are
        // presented after it is triggered.
        presenter.userManager.reloadDataOnPointsChange();
        presenter.presentVotedBet(bet);
        presenter.present(VotedMessageChange.getInstance());
    }

    static void onVoteError(final BetDetailsPresenter presenter, final Throwable throwable) {
        Timber.e(throwable, "Cannot vote for bet");
        presenter.present(VoteFailedChange.getInstance());
    }

    final void presentVotedBet(final Bet bet) {
        present(VotedBetChange.create(bet));
    }
}
