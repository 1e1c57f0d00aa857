package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.Team;
import org.talnetra.presenter.BasePresenter;

/**
 * Keeps the team to apply later through showTeamCrest. The view must be a FriendProfileContract.View,
 * or the cast throws ClassCastException when change runs.
 */
final class FriendProfileTeamChange implements BasePresenter.ViewChange {

    private final Team team;

    private FriendProfileTeamChange(Team team) {
        this.team = team;
    }

    public static BasePresenter.ViewChange create(Team team) {
        return new FriendProfileTeamChange(team);
    }

    @Override
    public void change(Object view) {
        ((FriendProfileContract.View) view).showTeamCrest(team);
    }
}
