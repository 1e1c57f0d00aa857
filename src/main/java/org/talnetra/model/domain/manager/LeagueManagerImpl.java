/*
 * Serves league data to callers by passing each request straight to the injected LeagueDataSource
 * and returning its RxJava Observable unchanged. No state is kept besides that data source, so
 * caching, threading and error behaviour all come from the data source's implementation.
 */
package org.talnetra.model.domain.manager;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.FifaRankingDto;
import org.talnetra.model.data.dto.LeagueGoalsRankingDto;
import org.talnetra.model.data.dto.LeagueRankingDto;
import org.talnetra.model.data.dto.LeaguesDto;
import org.talnetra.model.data.dto.TeamsDto;
import org.talnetra.model.domain.datasource.LeagueDataSource;

import rx.Observable;

public class LeagueManagerImpl implements LeagueManager {

    private final LeagueDataSource dataSource;

    /**
     * Injected through javax.inject, so the dependency-injection graph decides which
     * LeagueDataSource is supplied.
     */
    @Inject
    public LeagueManagerImpl(LeagueDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Observable<LeaguesDto> getLeagues() {
        return dataSource.getLeagues();
    }

    @Override
    public Observable<Void> storeLeagues(List<Long> selectedLeagues) {
        // The selected league ids go to the data source as given; an empty or duplicate-containing
        // list is not filtered here.
        return dataSource.storeLeagues(selectedLeagues);
    }

    @Override
    public Observable<LeaguesDto> getRegistrableLeagues() {
        return dataSource.getRegistrableLeagues();
    }

    @Override
    public Observable<TeamsDto> getLeagueTeams(long leagueId) {
        return dataSource.getLeagueTeams(leagueId);
    }

    @Override
    public Observable<LeagueRankingDto> getLeagueRanking(long leagueId) {
        return dataSource.getLeagueRanking(leagueId);
    }

    @Override
    public Observable<LeagueGoalsRankingDto> getLeagueGoalsRanking(long leagueId) {
        return dataSource.getLeagueGoalsRanking(leagueId);
    }

    @Override
    public Observable<FifaRankingDto> getFifaRanking(int page) {
        return dataSource.getFifaRanking(page);
    }
}
