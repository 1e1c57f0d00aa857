/*
 * Loads leagues for picking and saves the picks. On first bind it subscribes to the leagues
 * stream: onNext replaces the stored list, errors are logged, and completion shows the list.
 * storeLeagues maps list positions to league ids and saves them, then shows the dashboard on
 * completion or the error view on failure. A single subscription field holds the latest request,
 * and unbind cancels it.
 */
package org.talnetra.presenter.league;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.domain.entity.League;
import org.talnetra.model.domain.manager.LeagueManager;
import org.talnetra.presenter.BasePresenter;

import rx.Subscription;

public class LeagueChoosePresenter extends BasePresenter<LeagueChooseContract.View>
        implements LeagueChooseContract.Presenter {

    private final LeagueManager leagueManager;
    private Subscription subscription;
    List<League> leagues;

    @Inject
    public LeagueChoosePresenter(LeagueManager leagueManager) {
        this.leagueManager = leagueManager;
        this.leagues = new LinkedList<>();
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();

        subscription = leagueManager
                .getLeagues()
                .subscribe(
                        LeagueChooseLeaguesAction.create(this),
                        LogLeaguesErrorAction.getInstance(),
                        ReloadLeaguesAction.create(this));
    }

    @Override
    protected void onNewViewRestoreState() {
        super.onNewViewRestoreState();
        presentLeagues();
    }

    @Override
    public void unbind() {
        super.unbind();
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void storeLeagues(List<Integer> positions) {
        List<Long> ids = new LinkedList<>();
        for (Integer position : positions) {
            // Positions index the stored list, so they must refer to the list shown to the view.
            // For example, positions [2, 0] give the ids of the third and then the first league,
            // and an out-of-range position throws IndexOutOfBoundsException.
            League league = leagues.get(position);
            ids.add(league.getId());
        }
        // Overwrites the load subscription, so a later unbind cancels this store request instead.
        subscription = leagueManager
                .storeLeagues(ids)
                .subscribe(
                        StoreLeaguesSuccessAction.getInstance(),
                        StoreLeaguesErrorAction.create(this),
                        ShowDashboardAction.create(this));
    }

    final void showDashboard() {
        present(ShowDashboardViewChange.getInstance());
    }

    final void setLeagues(List<League> leagues) { // Handles the onNext
        this.leagues.clear();
        this.leagues.addAll(leagues);
    }

    final void presentLeagues() { // Handles the onCompleted
        present(ShowLeagueItemsViewChange.create(this));
    }

    final void showError() {
        present(ShowLeagueErrorViewChange.getInstance());
    }

}
