/*
 * Declares the Retrofit endpoints for tournaments under v3/tournaments. It lists all tournaments
 * or only registrable ones, saves a set of tournament ids, and reads FIFA rankings plus one
 * tournament's table, top scorers and teams.
 */
package org.talnetra.model.data.network;

import java.util.List;

import org.talnetra.model.data.dto.FifaRankingDto;
import org.talnetra.model.data.dto.LeagueGoalsRankingDto;
import org.talnetra.model.data.dto.LeagueRankingDto;
import org.talnetra.model.data.dto.LeaguesDto;
import org.talnetra.model.data.dto.TeamsDto;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface LeagueService {

    /**
     * These constants are fragments of the paths below, REGISTRABLE including its query string;
     * the annotations write them out literally.
     */
    String REGISTRABLE = "?registerable=true";
    String TOURNAMENTS = "tournaments";
    String FIFA = "/fifa";
    String LEAGUE_RANKING = "/leaguetable";
    String LEAGUE_GOALS = "/topscorer";
    String TEAMS = "/teams";

    @GET("v3/tournaments")
    Observable<LeaguesDto> getLeagues();

    /**
     * The registerable filter is fixed in the URL, so this method takes no parameters.
     */
    @GET("v3/tournaments?registerable=true")
    Observable<LeaguesDto> getRegistrableLeagues();

    /**
     * Sends a PUT with each id as a repeated tournament_ids[] form field.
     */
    @FormUrlEncoded
    @PUT("v3/tournaments")
    Observable<Void> storeLeagues(@Field("tournament_ids[]") List<Long> leagues);

    @GET("v3/tournaments/fifa")
    Observable<FifaRankingDto> getFifaRanking(@Query("page") int page);

    @GET("v3/tournaments/{ID}/leaguetable")
    Observable<LeagueRankingDto> getLeagueRanking(@Path("ID") long leagueId);

    @GET("v3/tournaments/{ID}/topscorer")
    Observable<LeagueGoalsRankingDto> getLeagueGoalsRanking(@Path("ID") long leagueId);

    @GET("v3/tournaments/{ID}/teams")
    Observable<TeamsDto> getLeagueTeams(@Path("ID") long leagueId);
}
