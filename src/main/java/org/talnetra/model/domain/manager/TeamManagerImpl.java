/*
 * Serves team data from TeamDataSource while keeping an in-memory list that getTeamById checks
 * before going to the data source. getTeams replaces that list with each list it emits, and
 * getTeamById appends teams it had to fetch, so a known team is later returned without a
 * data-source call. The cache lives only as long as this instance.
 */
package org.talnetra.model.domain.manager;

import android.support.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.TeamsDto;
import org.talnetra.model.domain.datasource.TeamDataSource;
import org.talnetra.model.domain.entity.Team;

import rx.Observable;

public class TeamManagerImpl implements TeamManager {

    private final TeamDataSource teamDataSource;
    /**
     * Starts as an empty list, so getTeamById always falls through to the data source until
     * getTeams or a fetch fills it.
     */
    List<Team> teams;

    @Inject
    public TeamManagerImpl(TeamDataSource teamDataSource) {
        this.teamDataSource = teamDataSource;
        teams = new LinkedList<>();
    }

    @Override
    public Observable<List<Team>> getTeams() {
        return teamDataSource.getTeams()
               .doOnNext(teamList -> teams = teamList);
    }

    @Override
    public Observable<TeamsDto> getTeamsByLeague(long leagueId) {
        return teamDataSource.getTeamsByLeague(leagueId);
    }

    @Override
    public Observable<Team> getTeamById(long teamId) {
        // The cache is checked when getTeamById is called, not when its result is subscribed. E.g.
        // after getTeams emitted a team with id 7, getTeamById(7) returns Observable.just of that
        // object with no data-source call.
        Team team = findCachedTeam(teamId);
        return team != null ?
               Observable.just(team) :
               teamDataSource.getTeamById(teamId)
               .doOnNext(this::addCachedTeam);
    }

    @Override
    public Observable<List<Team>> getRegistrationTeams() {
        return teamDataSource.getRegistrationTeams();
    }

    @Nullable
    private Team findCachedTeam(long teamId) {
        // Linear scan returning the first match, so lookup cost grows with the number of cached
        // teams.
        for (Team team : teams) {
            if (team.getId() == teamId) {
                return team;
            }
        }

        return null;
    }

    void addCachedTeam(Team team) {
        teams.add(team);
    }
}
