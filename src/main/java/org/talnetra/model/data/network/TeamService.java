/*
 * Fetches teams: all teams, teams filtered by a registerable flag, one team by id, or one
 * tournament's teams through the v3/tournaments path.
 */
package org.talnetra.model.data.network;

import org.talnetra.model.data.dto.TeamsDto;
import org.talnetra.model.domain.entity.Team;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface TeamService {

    String TEAMS = "teams";

    /**
     * registerable is an int, so it reaches the URL as a number such as registerable=1 rather than
     * true.
     */
    @GET("v3/teams")
    Observable<TeamsDto> getRegistrationTeams(@Query("registerable") int registerable);

    @GET("v3/teams")
    Observable<TeamsDto> getTeams();

    @GET("v3/tournaments/{id}/teams")
    Observable<TeamsDto> getTeamsByLeague(@Path("id") long leagueId);

    @GET("v3/teams/{id}")
    Observable<Team> getTeamById(@Path("id") long teamId);
}
