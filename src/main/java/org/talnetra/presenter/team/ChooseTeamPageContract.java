/*
 * The presenter assigns a chosen team to the user; the view can then switch to league choosing.
 */
package org.talnetra.presenter.team;

import org.talnetra.model.domain.entity.Team;

public interface ChooseTeamPageContract {

    interface View {
        void showLeagueChoosing();
    }

    interface Presenter {
        void assignTeamToUser(Team team);
    }
}
