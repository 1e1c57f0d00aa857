/*
 * Serves the domain layer's LeagueDataSource through LeagueService: league lists, saving the
 * selected leagues, the teams and rankings of one league, and a paged FIFA ranking. Each method
 * forwards its arguments unchanged and returns the service's DTO. Requests run on the io
 * scheduler, and results are emitted on the Android main thread.
 */
package org.talnetra.model.data.datasource;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.data.dto.FifaRankingDto;
import org.talnetra.model.data.dto.LeagueGoalsRankingDto;
import org.talnetra.model.data.dto.LeagueRankingDto;
import org.talnetra.model.data.dto.LeaguesDto;
import org.talnetra.model.data.dto.TeamsDto;
import org.talnetra.model.data.network.LeagueService;
import org.talnetra.model.domain.datasource.LeagueDataSource;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LeagueDataSourceImpl implements LeagueDataSource {

    /**
     * Holds the only dependency; it is set once by the injected constructor.
     */
    private final LeagueService leagueService;

    @Inject
    public LeagueDataSourceImpl(LeagueService leagueService) {
        this.leagueService = leagueService;
    }

    @Override
    public Observable<LeaguesDto> getLeagues() {
        return leagueService.getLeagues()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Void> storeLeagues(List<Long> selectedLeagues) {
        // The list of league ids is handed to the service as given, and this method does not check
        // it for order, duplicates or emptiness.
        return leagueService.storeLeagues(selectedLeagues)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LeaguesDto> getRegistrableLeagues() {
        // Like getLeagues, this returns a LeaguesDto, but it comes from a separate service call.
        return leagueService.getRegistrableLeagues()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TeamsDto> getLeagueTeams(long leagueId) {
        return leagueService.getLeagueTeams(leagueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LeagueRankingDto> getLeagueRanking(long leagueId) {
        // The same leagueId can feed the team list, the standings and the goals ranking; each is a
        // separate request with its own Observable.
        return leagueService.getLeagueRanking(leagueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LeagueGoalsRankingDto> getLeagueGoalsRanking(long leagueId) {
        return leagueService.getLeagueGoalsRanking(leagueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FifaRankingDto> getFifaRanking(int page) {
        // The page is forwarded without any range check.
        return leagueService.getFifaRanking(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
