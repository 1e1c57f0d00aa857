/*
 * Wraps MatchService for the domain layer's MatchDataSource: match lists (paged, live, club,
 * promoted, other and by round), a single match and its status, player rates, bets, comments and
 * point assignment. Most methods run the request on the io scheduler and emit on the Android main
 * thread. getMatchById, getBetsForMatch and getMatchStatus set only the io scheduler, so their
 * results arrive off the main thread. getOtherMatches logs each response, and getMyRatesForMatch
 * unwraps its response on the way.
 */
package org.talnetra.model.data.datasource;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.BetsDto;
import org.talnetra.model.data.dto.MatchesDto;
import org.talnetra.model.data.network.MatchService;
import org.talnetra.model.domain.datasource.MatchDataSource;
import org.talnetra.model.domain.entity.Comment;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.MatchStatus;
import org.talnetra.model.domain.entity.Rate;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class MatchDataSourceImpl implements MatchDataSource {

    /**
     * This is the only dependency, set by the injected constructor and used by every method.
     */
    private final MatchService matchService;

    @Inject
    public MatchDataSourceImpl(MatchService matchService) {
        this.matchService = matchService;
    }

    @Override
    public Observable<MatchesDto> getMatches(int page) {
        return matchService.getMatches(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MatchesDto> getLiveMatches() {
        return matchService.getLiveMatches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MatchesDto> getClubMatches(int page) {
        return matchService.getClubMatches(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MatchesDto> getPromotedMatches() {
        // Always sends true as the service's first argument; callers of getPromotedMatches cannot
        // change it.
        return matchService.getPromotedMatches(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MatchesDto> getOtherMatches(int page) {
        // Sends true together with the page; the doOnNext below logs each response at debug level
        // through Timber.
        return matchService.getOtherMatches(true, page)
                .doOnNext(matchesDto -> Timber.d(matchesDto.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Match> getMatchById(Long id) {
        // There is no observeOn here, so emissions stay on an io thread. A subscriber that touches
        // views must switch to the main thread itself.
        return matchService.getMatchById(id)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<Rate>> getMyRatesForMatch(Long matchId) {
        return matchService.getMyRates(matchId)
                .map(ratesDto -> ratesDto.getItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Rate>> getAllRatesForMatch(Long matchId) {
        return matchService.getAllRates(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Rate> addPlayerRate(Long matchId, Long playerId, int rateId) {
        // matchId, playerId and rateId go to the service unchanged, and the emitted Rate is the
        // service's response.
        return matchService.addPlayerRate(matchId, playerId, rateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BetsDto> getBetsForMatch(Long matchId) {
        // Only subscribeOn(io) is applied, as in getMatchById, so bets are delivered on an io
        // thread.
        return matchService.getBetsForMatch(matchId)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<MatchStatus> getMatchStatus(Long id) {
        // The status is also delivered on an io thread, because no observeOn is applied.
        return matchService.getMatchStatus(id)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<Comment>> getMatchComments(long matchId) {
        return matchService.getMatchComments(matchId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Comment> addMatchComment(long matchId, String commentContent) {
        // The comment text is passed through without trimming or checks for empty text.
        return matchService.addMatchComment(matchId, commentContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Void> assignPointsToPlayer(long matchId, Long playerId, Integer points) {
        // playerId and points are boxed types; null values are passed to the service as they are.
        return matchService.assignPointsToPlayer(matchId, playerId, points)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Integer> getEkstraklasaCurrentRound() {
        // Emits the current round as an Integer, the same kind of value that getEkstraklasaByRound
        // takes as its round argument.
        return matchService.getEkstraklasaCurrentRound()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<MatchesDto> getEkstraklasaByRound(int round) {
        return matchService.getEkstraklasaByRound(round)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
