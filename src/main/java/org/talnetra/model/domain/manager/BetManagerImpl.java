/*
 * Serves bet requests by passing each one to BetDataSource and adds two in-memory event streams on
 * top. vote relays every Bet it returns into onBetVotedSubject, and handleNewInvitationReceived
 * loads a bet by id and pushes it into newInvitationSubject. Screens can subscribe to those
 * streams to hear about votes and invitations made elsewhere in the app.
 */
package org.talnetra.model.domain.manager;

import javax.inject.Inject;

import org.talnetra.model.data.dto.BetsDto;
import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.domain.datasource.BetDataSource;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.User;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

public class BetManagerImpl implements BetManager {

    private final BetDataSource betDataSource;
    /**
     * PublishSubject replays nothing, so subscribers see only invitations that arrive after they
     * subscribe.
     */
    private final PublishSubject<Bet> newInvitationSubject = PublishSubject.create();
    /**
     * Fed only by vote through doOnNext, and it never completes or errors from that path.
     */
    private final PublishSubject<Bet> onBetVotedSubject = PublishSubject.create();

    @Inject
    public BetManagerImpl(BetDataSource betDataSource) {
        this.betDataSource = betDataSource;
    }

    @Override
    public Observable<BetsDto> getBets(int page) {
        return betDataSource.getBets(page);
    }

    @Override
    public Observable<Bet> getBetById(long betId) {
        return betDataSource.getBetById(betId);
    }

    @Override
    public Observable<BetsDto> getPromotedBets(int page) {
        return betDataSource.getPromotedBets(page);
    }

    @Override
    public Observable<BetsDto> getActiveBets(String category, int page) {
        return betDataSource.getActiveBets(category, page);
    }

    @Override
    public Observable<BetsDto> getInvitedByUserBets(int page) {
        // The user-facing name maps onto the data source's invited-by-friend query.
        return betDataSource.getInvitedByFriendBets(page);
    }

    @Override
    public Observable<BetsDto> getJoinedBets(int page) {
        return betDataSource.getJoinedBets(page);
    }

    @Override
    public Observable<Bet> inviteUserToBet(Bet bet, User user) {
        return betDataSource.inviteUserToBet(bet, user);
    }

    @Override
    public Observable<Bet> vote(Bet bet, long answerId) {
        // The event fires only when the caller subscribes to the returned Observable; without a
        // subscriber no vote runs and nothing is emitted.
        return betDataSource.vote(bet, answerId)
                .doOnNext(onBetVotedSubject::onNext);
    }

    @Override
    public Observable<UsersDto> getFriendsForBetInvitation(long betId, String query, int page) {
        return betDataSource.getFriendsForBetInvitation(betId, query, page);
    }

    @Override
    public Observable<Bet> getOnBetVotedSubject() {
        // Hands out the subject itself, typed as Observable.
        return onBetVotedSubject;
    }

    @Override
    public Observable<Void> rejectInvitation(Bet bet) {
        return betDataSource.rejectInvitation(bet);
    }

    @Override
    public Observable<Bet> onNewInvitationReceivedSubject() {
        return newInvitationSubject;
    }

    @Override
    public void handleNewInvitationReceived(long betId) {
        // Subscribes at once and logs errors instead of passing them on, so a failed lookup never
        // sends onError into newInvitationSubject and the stream stays usable.
        getBetById(betId)
                .subscribe(newInvitationSubject::onNext,
                        e -> Timber.d("Cannot get bets"));
    }

    @Override
    public Observable<Void> cancelInvitation(Bet bet, long userId) {
        return betDataSource.cancelInvitation(bet, userId);
    }

    @Override
    public Observable<BetsDto> getBetsByUserId(Long userId, int page) {
        return betDataSource.getBetsByUserId(userId, page);
    }
}
