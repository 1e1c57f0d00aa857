/*
 * Contract for league data as RxJava Observables: league lists, standings, teams, goal rankings, a
 * paged FIFA ranking and storing a chosen set of leagues.
 */
package org.talnetra.model.domain.manager;

import java.util.List;

import org.talnetra.model.data.dto.FifaRankingDto;
import org.talnetra.model.data.dto.LeagueGoalsRankingDto;
import org.talnetra.model.data.dto.LeagueRankingDto;
import org.talnetra.model.data.dto.LeaguesDto;
import org.talnetra.model.data.dto.TeamsDto;

import rx.Observable;

public interface LeagueManager {

    /**
     * The explicit public adds nothing, since interface methods are already public.
     */
    public Observable<LeaguesDto> getRegistrableLeagues();

    Observable<LeaguesDto> getLeagues();

    Observable<LeagueRankingDto> getLeagueRanking(long id);

    Observable<TeamsDto> getLeagueTeams(long id);

    Observable<FifaRankingDto> getFifaRanking(int page);

    Observable<LeagueGoalsRankingDto> getLeagueGoalsRanking(long id);

    /**
     * leaguesIds holds the ids of the leagues to store; the Void result only reports completion or
     * error.
     */
    Observable<Void> storeLeagues(List<Long> leaguesIds);
}
