/*
 * Declares team lookups as RxJava Observables: all teams, teams of a league, a single team by id,
 * and the teams offered at registration.
 */
package org.talnetra.model.domain.manager;

import java.util.List;

import org.talnetra.model.data.dto.TeamsDto;
import org.talnetra.model.domain.entity.Team;

import rx.Observable;

public interface TeamManager {

    Observable<List<Team>> getTeams();

    Observable<TeamsDto> getTeamsByLeague(long id);

    Observable<Team> getTeamById(long id);

    Observable<List<Team>> getRegistrationTeams();
}
