/*
 * Declares the bet operations as RxJava Observables, so each result or error arrives through a
 * subscription. Paged listings take a page number and emit BetsDto, single-bet actions such as
 * voting and inviting emit a Bet, and the two invitation removals emit Void.
 */
package org.talnetra.model.domain.datasource;

import org.talnetra.model.data.dto.BetsDto;
import org.talnetra.model.data.dto.UsersDto;
import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.User;

import rx.Observable;

public interface BetDataSource {
    Observable<BetsDto> getBets(int page);

    Observable<BetsDto> getBetsByUserId(Long userId, int page);

    Observable<BetsDto> getInvitedByFriendBets(int page);

    Observable<BetsDto> getPromotedBets(int page);

    Observable<BetsDto> getJoinedBets(int page);

    Observable<BetsDto> getActiveBets(String category, int page);

    Observable<Bet> getBetById(long id);

    Observable<Bet> vote(Bet bet, long answerId);

    Observable<UsersDto> getFriendsForBetInvitation(long id, String query, int page);

    Observable<Bet> inviteUserToBet(Bet bet, User user);

    Observable<Void> rejectInvitation(Bet bet);

    Observable<Void> cancelInvitation(Bet bet, long userId);
}
