/*
 * Implements MatchManager by delegating fetches to MatchDataSource and keeping five per-instance
 * subjects that fan out live match updates. getMatchById and getMyRatesForMatch also copy each
 * emitted value into fullMatchSubject or ratesSubject, but only while something subscribes to the
 * returned Observable. The three handle...Notification methods build a Comment, PlayerSubstitution
 * or Incident from raw fields and push it synchronously into the matching subject. ratesSubject is
 * the only BehaviorSubject, so only a late rates subscriber still receives the last value.
 */
package org.talnetra.model.domain.manager;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.BetsDto;
import org.talnetra.model.data.dto.MatchesDto;
import org.talnetra.model.domain.datasource.MatchDataSource;
import org.talnetra.model.domain.entity.Comment;
import org.talnetra.model.domain.entity.Incident;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.MatchStatus;
import org.talnetra.model.domain.entity.PlayerSubstitution;
import org.talnetra.model.domain.entity.Rate;
import org.talnetra.ui.util.DateFormatter;
import org.threeten.bp.Instant;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

public class MatchManagerImpl implements MatchManager {

    private final MatchDataSource matchDataSource;
    private final DateFormatter dateFormatter;
    /**
     * Each subject is created once per manager and never replaced, so every caller that fetches it
     * shares the same stream.
     */
    private final PublishSubject<Comment> commentSubject;
    private final PublishSubject<PlayerSubstitution> substitutionSubject;
    private final PublishSubject<Match> fullMatchSubject;
    /**
     * BehaviorSubject is chosen here so screens subscribing after a rates fetch still receive the
     * latest list.
     */
    private final BehaviorSubject<List<Rate>> ratesSubject;
    private final PublishSubject<Incident> incidentSubject;

    @Inject
    public MatchManagerImpl(MatchDataSource matchDataSource, DateFormatter dateFormatter) {
        this.matchDataSource = matchDataSource;
        this.dateFormatter = dateFormatter;
        commentSubject = PublishSubject.create();
        substitutionSubject = PublishSubject.create();
        fullMatchSubject = PublishSubject.create();
        ratesSubject = BehaviorSubject.create();
        incidentSubject = PublishSubject.create();
    }

    @Override
    public Observable<MatchesDto> getMatches(int page) {
        return matchDataSource.getMatches(page);
    }

    @Override
    public Observable<MatchesDto> getPromotedMatches() {
        return matchDataSource.getPromotedMatches();
    }

    @Override
    public Observable<MatchesDto> getLiveMatches() {
        return matchDataSource.getLiveMatches();
    }

    @Override
    public Observable<MatchesDto> getClubMatches(int page) {
        return matchDataSource.getClubMatches(page);
    }

    @Override
    public Observable<MatchesDto> getOtherMatches(int page) {
        return matchDataSource.getOtherMatches(page);
    }

    @Override
    public Observable<Match> getMatchById(Long id) {
        // doOnNext is attached lazily: nothing reaches fullMatchSubject until the returned
        // Observable is subscribed, and each subscription copies every Match it receives.
        return matchDataSource.getMatchById(id)
                .doOnNext(fullMatchSubject::onNext);
    }

    @Override
    public Observable<List<Comment>> getMatchComments(long matchId) {
        return matchDataSource.getMatchComments(matchId);
    }

    @Override
    public Observable<Comment> addMatchComment(long matchId, String comment) {
        return matchDataSource.addMatchComment(matchId, comment);
    }

    @Override
    public Observable<List<Rate>> getMyRatesForMatch(Long id) {
        // Every list this fetch emits becomes the new latest value of ratesSubject, replacing
        // whatever an earlier fetch stored.
        return matchDataSource.getMyRatesForMatch(id)
                .doOnNext(ratesSubject::onNext);
    }

    @Override
    public Observable<List<Rate>> getAllRatesForMatch(Long id) {
        return matchDataSource.getAllRatesForMatch(id);
    }

    @Override
    public Observable<Rate> addPlayerRate(Long matchId, Long playerId, int rate) {
        return matchDataSource.addPlayerRate(matchId, playerId, rate);
    }

    @Override
    public Observable<BetsDto> getBetsForMatch(Long matchId) {
        return matchDataSource.getBetsForMatch(matchId);
    }

    @Override
    public Observable<MatchStatus> getMatchStatus(Long id) {
        return matchDataSource.getMatchStatus(id);
    }

    @Override
    public Observable<Void> assignPointsToPlayer(long ratedId, Long ratedPlayerId, Integer rating) {
        return matchDataSource.assignPointsToPlayer(ratedId, ratedPlayerId, rating);
    }

    @Override
    public Observable<Integer> getEkstraklasaCurrentRound() {
        return matchDataSource.getEkstraklasaCurrentRound();
    }

    @Override
    public Observable<MatchesDto> getEkstraklasaByRound(int round) {
        return matchDataSource.getEkstraklasaByRound(round);
    }

    @Override
    public void handleNewCommentNotification(String content, Long authorId, String date, Long id) {
        // The notification's date string is turned into the Instant stored on the Comment; how a
        // malformed string is treated depends on DateFormatter.parse.
        Instant createdDate = dateFormatter.parse(date);
        Comment comment = Comment.builder()
                .userId(authorId)
                .id(id)
                .createdDate(createdDate)
                .content(content)
                .build();

        // PublishSubject.onNext delivers on the calling thread to current subscribers only; a
        // comment pushed before anyone subscribes is not replayed later.
        commentSubject.onNext(comment);
    }

    @Override
    public void handlePlayerChangeNotification(Long playerIn, Long playerOut) {
        PlayerSubstitution playerSub = new PlayerSubstitution(playerIn, playerOut);
        // Argument order matters: the incoming player is the first constructor argument and the
        // outgoing player the second.
        substitutionSubject.onNext(playerSub);
    }

    @Override
    public void handleNewIncidentNotification(Incident.Type incidentType, Long matchId, Long playerId, Long playerOutId, String matchTime, String score) {
        // Starts from a blank Incident and copies it into a builder, so only the notification
        // fields are set and fromNotification(true) marks its origin for subscribers.
        Incident incident = new Incident()
                .toBuilder()
                .playerId(playerId)
                .leavingPlayerId(playerOutId)
                .matchTime(matchTime)
                .score(score)
                .fromNotification(true).build();
        // The type is applied with a setter after build(), as the builder chain above never sets
        // it; without this line the incident reaches subscribers with no type.
        incident.setType(incidentType);
        incidentSubject.onNext(incident);
    }

    @Override
    public PublishSubject<PlayerSubstitution> getSubstitutionSubject() {
        // Always the same instance, so any code holding it can also call onNext and reach every
        // other subscriber.
        return substitutionSubject;
    }

    @Override
    public PublishSubject<Comment> getCommentSubject() {
        return commentSubject;
    }

    @Override
    public PublishSubject<Match> getFullMatchSubject() {
        return fullMatchSubject;
    }

    @Override
    public BehaviorSubject<List<Rate>> getRatesSubject() {
        // Subscribers get the last list stored by getMyRatesForMatch immediately, then each later
        // one.
        return ratesSubject;
    }

    @Override
    public PublishSubject<Incident> getIncidentSubject() {
        return incidentSubject;
    }
}
