/*
 * Presenter for one league's team standings, whose LeagueManager arrives by field injection and
 * whose league comes from init.
 */
package org.talnetra.presenter.rankings;

import javax.inject.Inject;

import org.talnetra.model.data.dto.CollectionDto;
import org.talnetra.model.domain.entity.LeagueTeamStats;
import org.talnetra.model.domain.manager.LeagueManager;
import org.talnetra.presenter.FlexListStatePresenter;

import rx.Observable;

public class LeagueRankingPresenter extends FlexListStatePresenter<LeagueTeamStats, LeagueRankingContract.View>
        implements LeagueRankingContract.Presenter {

    @Inject LeagueManager leagueManager;

    private long leagueId;

    @Inject public LeagueRankingPresenter() {}

    @Override public void init(long leagueId) {
        this.leagueId = leagueId;
    }

    /**
     * Loads by the leagueId set in init, which stays 0 if init was never called.
     */
    @Override
    public Observable<? extends CollectionDto<LeagueTeamStats>> getDataObservable(int page) {
        return leagueManager.getLeagueRanking(leagueId);
    }
}
