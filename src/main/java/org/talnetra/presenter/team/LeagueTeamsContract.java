/*
 * The view is a FlexStateView of Team with a success callback; the presenter takes a league id and
 * assigns teams.
 */
package org.talnetra.presenter.team;

import org.talnetra.model.domain.entity.Team;
import org.talnetra.ui.util.flex.FlexStateView;

public interface LeagueTeamsContract {

    interface View extends FlexStateView<Team> {
        void onSuccess();
    }

    interface Presenter {
        void init(long id);

        void assignTeamToUser(Team team);
    }
}
