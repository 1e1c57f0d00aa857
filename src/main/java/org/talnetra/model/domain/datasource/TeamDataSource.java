/*
 * Declares team reads as Observables: two plain lists, one team by ID, and a league's teams
 * wrapped in TeamsDto.
 */
package org.talnetra.model.domain.datasource;

import java.util.List;

import org.talnetra.model.data.dto.TeamsDto;
import org.talnetra.model.domain.entity.Team;

import rx.Observable;

public interface TeamDataSource {
    Observable<List<Team>> getTeams();

    Observable<List<Team>> getRegistrationTeams();

    Observable<Team> getTeamById(long teamId);

    Observable<TeamsDto> getTeamsByLeague(long leagueId);
}
