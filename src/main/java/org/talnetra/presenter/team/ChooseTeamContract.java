/*
 * The team list view only shows teams; the presenter declares no methods.
 */
package org.talnetra.presenter.team;

import java.util.List;

import org.talnetra.model.domain.entity.Team;

public interface ChooseTeamContract {

    interface View {
        void showTeams(List<Team> teams);
    }

    interface Presenter {

    }
}
