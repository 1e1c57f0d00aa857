/*
 * Declares match calls as RxJava Observables, covering paged and unpaged match listings in
 * MatchesDto, a match's bets, comments, status and player rates, plus writes for comments, rates
 * and points. Match IDs are passed as Long in some calls and as long in others.
 */
package org.talnetra.model.domain.datasource;

import java.util.List;

import org.talnetra.model.data.dto.BetsDto;
import org.talnetra.model.data.dto.MatchesDto;
import org.talnetra.model.domain.entity.Comment;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.MatchStatus;
import org.talnetra.model.domain.entity.Rate;

import rx.Observable;

public interface MatchDataSource {
    Observable<MatchesDto> getMatches(int page);

    Observable<MatchesDto> getClubMatches(int page);

    Observable<MatchesDto> getOtherMatches(int page);

    Observable<MatchesDto> getLiveMatches();

    Observable<MatchesDto> getPromotedMatches();

    Observable<BetsDto> getBetsForMatch(Long matchId);

    Observable<List<Comment>> getMatchComments(long matchId);

    Observable<Comment> addMatchComment(long matchId, String comment);

    Observable<MatchStatus> getMatchStatus(Long matchId);

    Observable<Match> getMatchById(Long matchId);

    /**
     * Emits the Rate created for the given player in the given match.
     */
    Observable<Rate> addPlayerRate(Long matchId, Long playerId, int rate);

    Observable<List<Rate>> getMyRatesForMatch(Long matchId);

    Observable<List<Rate>> getAllRatesForMatch(Long matchId);

    Observable<MatchesDto> getEkstraklasaByRound(int round);

    Observable<Void> assignPointsToPlayer(long matchId, Long playerId, Integer points);

    /**
     * Pairs with getEkstraklasaByRound, which takes a round number.
     */
    Observable<Integer> getEkstraklasaCurrentRound();
}
