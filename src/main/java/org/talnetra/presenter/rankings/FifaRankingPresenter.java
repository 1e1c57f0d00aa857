/*
 * Presenter for a paged FIFA ranking list, with a LeagueManager given through its constructor. It
 * supplies the data source for each requested page by forwarding the page number to that manager.
 */
package org.talnetra.presenter.rankings;

import javax.inject.Inject;

import org.talnetra.model.data.dto.CollectionDto;
import org.talnetra.model.domain.entity.FifaTeamStats;
import org.talnetra.model.domain.manager.LeagueManager;
import org.talnetra.presenter.FlexListStatePresenter;

import rx.Observable;

public class FifaRankingPresenter extends FlexListStatePresenter<FifaTeamStats, FifaRankingContract.View> implements
        FifaRankingContract.Presenter {

    private LeagueManager leagueManager;

    @Inject
    public FifaRankingPresenter(LeagueManager leagueManager) {
        this.leagueManager = leagueManager;
    }

    /**
     * Whatever page the caller asks for reaches getFifaRanking unchanged.
     */
    @Override public Observable<? extends CollectionDto<FifaTeamStats>> getDataObservable(int page) {
        return leagueManager.getFifaRanking(page);
    }
}
