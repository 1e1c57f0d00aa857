/*
 * View change that holds one Team, fixed at creation. When applied, it casts the view to
 * ProfileContract.View and shows that team's crest; any other view type fails the cast.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.Team;
import org.talnetra.presenter.BasePresenter;

final class ProfileTeamViewChange implements BasePresenter.ViewChange{
    private final Team team;

    private ProfileTeamViewChange(Team team) {
        this.team = team;
    }

    public static BasePresenter.ViewChange create(Team team) {
        return new ProfileTeamViewChange(team);
    }

    @Override
    public void change(Object o) {
        ProfileContract.View view = (ProfileContract.View) o;
        view.showTeamCrest(team);
    }
}
