/*
 * Declares league data calls as RxJava Observables, each keyed by a league ID except the two
 * league lists and the paged FIFA ranking, which returns its own DTO.
 */
package org.talnetra.model.domain.datasource;

import java.util.List;

import org.talnetra.model.data.dto.FifaRankingDto;
import org.talnetra.model.data.dto.LeagueGoalsRankingDto;
import org.talnetra.model.data.dto.LeagueRankingDto;
import org.talnetra.model.data.dto.LeaguesDto;
import org.talnetra.model.data.dto.TeamsDto;

import rx.Observable;

public interface LeagueDataSource {
    Observable<LeaguesDto> getLeagues();

    Observable<LeaguesDto> getRegistrableLeagues();

    Observable<LeagueRankingDto> getLeagueRanking(long leagueId);

    Observable<LeagueGoalsRankingDto> getLeagueGoalsRanking(long leagueId);

    Observable<FifaRankingDto> getFifaRanking(int page);

    Observable<TeamsDto> getLeagueTeams(long leagueId);

    /**
     * The only write here; it takes several league IDs at once and emits Void.
     */
    Observable<Void> storeLeagues(List<Long> leagueIds);
}
