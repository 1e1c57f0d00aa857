/*
 * Contract for bet operations, each returned as an RxJava Observable. It covers paged bet
 * listings, friend searches for invitations, inviting, voting, rejecting and cancelling, and two
 * event streams for votes and incoming invitations.
 */
package org.talnetra.model.domain.manager;

import org.talnetra.model.data.dto.BetsDto;
import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.User;

import rx.Observable;

public interface BetManager {

    Observable<BetsDto> getBets(int page);

    Observable<BetsDto> getActiveBets(String category, int page);

    Observable<BetsDto> getInvitedByUserBets(int page);

    Observable<BetsDto> getJoinedBets(int page);

    Observable<UsersDto> getFriendsForBetInvitation(long betId, String query, int page);

    Observable<Bet> inviteUserToBet(Bet bet, User user);

    /**
     * answerId identifies the chosen option; the result is the updated Bet.
     */
    Observable<Bet> vote(Bet bet, long answerId);

    /**
     * An event stream of bets; in BetManagerImpl it emits each bet that vote returns.
     */
    Observable<Bet> getOnBetVotedSubject();

    Observable<Void> rejectInvitation(Bet bet);

    Observable<BetsDto> getPromotedBets(int page);

    Observable<Bet> onNewInvitationReceivedSubject();

    Observable<Bet> getBetById(long betId);

    /**
     * Returns nothing; in BetManagerImpl it fetches the bet and pushes it to
     * onNewInvitationReceivedSubject.
     */
    void handleNewInvitationReceived(long betId);

    Observable<Void> cancelInvitation(Bet bet, long userId);

    Observable<BetsDto> getBetsByUserId(Long userId, int page);
}
