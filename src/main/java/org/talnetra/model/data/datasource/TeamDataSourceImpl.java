/*
 * Wraps TeamService for the domain layer's TeamDataSource. getTeams and getRegistrationTeams
 * unwrap the TeamsDto to its item list, getTeamsByLeague keeps the whole DTO, and getTeamById
 * passes a single Team through. Every request runs on the io scheduler and emits on the Android
 * main thread.
 */
package org.talnetra.model.data.datasource;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.TeamsDto;
import org.talnetra.model.data.network.TeamService;
import org.talnetra.model.domain.datasource.TeamDataSource;
import org.talnetra.model.domain.entity.Team;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TeamDataSourceImpl implements TeamDataSource {

    private final TeamService teamService;

    @Inject
    public TeamDataSourceImpl(TeamService teamService) {
        this.teamService = teamService;
    }

    @Override
    public Observable<List<Team>> getTeams() {
        return teamService.getTeams()
                .map(teamsDto -> teamsDto.getItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TeamsDto> getTeamsByLeague(long leagueId) {
        // The whole DTO is returned here instead of just its items, so callers get whatever else
        // TeamsDto carries.
        return teamService.getTeamsByLeague(leagueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Team> getTeamById(long teamId) {
        return teamService.getTeamById(teamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Team>> getRegistrationTeams() {
        // The service is always called with the fixed argument 1, and the item list of that single
        // response is what gets emitted.
        return teamService.getRegistrationTeams(1)
                .map(teamsDto -> teamsDto.getItems())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
