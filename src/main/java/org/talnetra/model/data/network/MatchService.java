/*
 * Declares the Retrofit endpoints for matches under v3/matches. It reads paged and filtered match
 * lists, Ekstraklasa rounds, and one match with its status, bets, comments and player ratings. It
 * also posts comments, ratings and points.
 */
package org.talnetra.model.data.network;

import java.util.List;

import org.talnetra.model.data.dto.BetsDto;
import org.talnetra.model.data.dto.MatchesDto;
import org.talnetra.model.data.dto.RatesDto;
import org.talnetra.model.domain.entity.Comment;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.MatchStatus;
import org.talnetra.model.domain.entity.Rate;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface MatchService {

    String MATCHES = "matches";

    @GET("v3/matches")
    Observable<MatchesDto> getMatches(@Query("page") int page);

    @GET("v3/matches/my_team")
    Observable<MatchesDto> getClubMatches(@Query("page") int page);

    @GET("v3/matches/ekstraklasa")
    Observable<MatchesDto> getEkstraklasaByRound(@Query("round_number") int roundNumber);

    /**
     * Returns the bare round number, which can be passed as roundNumber to getEkstraklasaByRound.
     */
    @GET("v3/matches/ekstraklasa/current_round")
    Observable<Integer> getEkstraklasaCurrentRound();


    @GET("v3/matches/{id}")
    Observable<Match> getMatchById(@Path("id") long id);

    /**
     * promoted, visible and page share the v3/matches path with getMatches, so the server tells
     * the lists apart only by which query parameters arrive.
     */
    @GET("v3/matches")
    Observable<MatchesDto> getPromotedMatches(@Query("promoted") boolean promoted);

    @GET("v3/matches")
    Observable<MatchesDto> getOtherMatches(@Query("visible") boolean visible, @Query("page") int page);

    @GET("v3/matches/live")
    Observable<MatchesDto> getLiveMatches();

    @GET("v3/matches/{id}/bets")
    Observable<BetsDto> getBetsForMatch(@Path("id") long matchId);

    @GET("v3/matches/{id}/ratings/my")
    Observable<RatesDto> getMyRates(@Path("id") long matchId);

    /**
     * Unlike getMyRates, this decodes straight into a list rather than a RatesDto wrapper.
     */
    @GET("v3/matches/{id}/ratings/summary")
    Observable<List<Rate>> getAllRates(@Path("id") long matchId);

    /**
     * The id is a boxed Long filling a path segment; Retrofit rejects a null path value with an
     * IllegalArgumentException instead of sending the request.
     */
    @GET("v3/matches/{id}/status")
    Observable<MatchStatus> getMatchStatus(@Path("id") Long matchId);


    @FormUrlEncoded
    @POST("v3/matches/{id}/comments")
    Observable<Comment> addMatchComment(@Path("id") long matchId, @Field("comment[content]") String comment);

    @GET("v3/matches/{id}/comments")
    Observable<List<Comment>> getMatchComments(@Path("id") long matchId);

    /**
     * The int rate goes out as the rating[kind] form field; a null playerId makes Retrofit omit
     * rating[player_id].
     */
    @FormUrlEncoded
    @POST("v3/matches/{id}/ratings")
    Observable<Rate> addPlayerRate(@Path("id") long matchId, @Field("rating[player_id]") Long playerId, @Field("rating[kind]") int rate);

    @FormUrlEncoded
    @POST("v3/matches/{match_id}/points")
    Observable<Void> assignPointsToPlayer(@Path("match_id") Long matchId, @Field("point[player_id]") Long playerId, @Field("point[value]") int value);


}
