/*
 * Presenter for one league's goals ranking, with LeagueManager set by field injection and the
 * league chosen through init.
 */
package org.talnetra.presenter.rankings;

import javax.inject.Inject;

import org.talnetra.model.data.dto.CollectionDto;
import org.talnetra.model.domain.entity.LeaguePlayerStats;
import org.talnetra.model.domain.manager.LeagueManager;
import org.talnetra.presenter.FlexListStatePresenter;

import rx.Observable;

public class LeagueGoalsRankingPresenter extends 
        FlexListStatePresenter<LeaguePlayerStats, LeagueGoalsRankingContract.View> implements 
        LeagueGoalsRankingContract.Presenter {
    
    @Inject LeagueManager leagueManager;
    
    /**
     * Holds 0 until init is called, and getDataObservable reads it on every load, so init must run
     * before data is requested.
     */
    private long leagueId;
    
    @Inject public LeagueGoalsRankingPresenter() {}

    @Override public void init(long leagueId) {
        this.leagueId = leagueId;
    }

    @Override
    public Observable<? extends CollectionDto<LeaguePlayerStats>> getDataObservable(int page) {
        return leagueManager.getLeagueGoalsRanking(leagueId);
    }
}
