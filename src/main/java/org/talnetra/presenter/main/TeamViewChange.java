package org.talnetra.presenter.main;

import org.talnetra.model.domain.entity.Team;
import org.talnetra.presenter.BasePresenter;

/**
 * Deferred view update that holds a team and, once a view is available, passes it to the view's
 * setUserTeam, as MainPresenter.showUserTeam does.
 */
final class TeamViewChange implements BasePresenter.ViewChange {

    private final Team team;

    private TeamViewChange(Team team) {
        this.team = team;
    }

    public static BasePresenter.ViewChange create(Team team) {
        return new TeamViewChange(team);
    }

    @Override
    public void change(Object view) {
        ((MainContract.View) view).setUserTeam(team);
    }
}
