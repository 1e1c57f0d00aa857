/*
 * Feeds registrable leagues to FlexListStatePresenter, with the EKSTRAKLASA_ID league swapped to
 * the front of each emitted list.
 */
package org.talnetra.presenter.league;

import javax.inject.Inject;

import org.talnetra.model.data.dto.CollectionDto;
import org.talnetra.model.domain.entity.League;
import org.talnetra.model.domain.manager.LeagueManager;
import org.talnetra.presenter.FlexListStatePresenter;

import rx.Observable;

public class LeaguesPresenter extends FlexListStatePresenter<League, LeaguesContract.View>
        implements LeaguesContract.Presenter {

    private final LeagueManager leagueManager;
    /**
     * Compared against league ids by LeaguesDtoSortFunc.
     */
    public static final int EKSTRAKLASA_ID = 118;

    @Inject
    public LeaguesPresenter(LeagueManager leagueManager) {
        this.leagueManager = leagueManager;
    }

    @Override
    public Observable<? extends CollectionDto<League>> getDataObservable(int page) {
        return leagueManager
                .getRegistrableLeagues()
                .map(LeaguesDtoSortFunc.getInstance());
    }
}
