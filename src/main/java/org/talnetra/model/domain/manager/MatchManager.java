/*
 * Declares the match-related operations of the domain layer: paged and filtered match lists,
 * single-match detail, comments, player ratings, bets, status and league-round queries, all
 * returned as RxJava Observables. Next to those it exposes shared subjects for live updates
 * (comments, substitutions, incidents, full matches, rates). In MatchManagerImpl, the
 * handle...Notification methods build objects from raw fields and push them into those subjects.
 * Callers therefore subscribe to a subject first and let fetches or notification handlers feed it.
 */
package org.talnetra.model.domain.manager;

import java.util.List;

import org.talnetra.model.data.dto.BetsDto;
import org.talnetra.model.data.dto.MatchesDto;
import org.talnetra.model.domain.entity.Comment;
import org.talnetra.model.domain.entity.Incident;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.MatchStatus;
import org.talnetra.model.domain.entity.PlayerSubstitution;
import org.talnetra.model.domain.entity.Rate;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public interface MatchManager {

    Observable<MatchesDto> getMatches(int page);

    Observable<MatchesDto> getPromotedMatches();

    Observable<MatchesDto> getLiveMatches();

    Observable<MatchesDto> getClubMatches(int page);

    Observable<MatchesDto> getOtherMatches(int page);

    Observable<Match> getMatchById(Long id);

    Observable<List<Comment>> getMatchComments(long matchId);

    Observable<Comment> addMatchComment(long matchId, String comment);

    /**
     * Typed as PublishSubject rather than Observable, so holders can both subscribe and emit into
     * the stream.
     */
    PublishSubject<PlayerSubstitution> getSubstitutionSubject();

    PublishSubject<Comment> getCommentSubject();

    Observable<List<Rate>> getMyRatesForMatch(Long id);

    Observable<List<Rate>> getAllRatesForMatch(Long id);

    Observable<Rate> addPlayerRate(Long matchId, Long playerId, int rate);

    Observable<BetsDto> getBetsForMatch(Long matchId);

    Observable<MatchStatus> getMatchStatus(Long id);

    Observable<Void> assignPointsToPlayer(long ratedId, Long ratedPlayerId, Integer rating);

    Observable<Integer> getEkstraklasaCurrentRound();

    Observable<MatchesDto> getEkstraklasaByRound(int round);

    /**
     * The date arrives as a string and must be parseable by the implementation's date formatter.
     */
    void handleNewCommentNotification(String content, Long authorId, String date, Long id);

    void handlePlayerChangeNotification(Long playerIn, Long playerOut);

    void handleNewIncidentNotification(Incident.Type incidentType, Long matchId, Long playerId, Long playerOutId, String matchTime, String score);

    PublishSubject<Match> getFullMatchSubject();

    /**
     * Unlike the PublishSubjects here, a BehaviorSubject hands each new subscriber the most recent
     * rates list as soon as it subscribes.
     */
    BehaviorSubject<List<Rate>> getRatesSubject();

    PublishSubject<Incident> getIncidentSubject();
}
