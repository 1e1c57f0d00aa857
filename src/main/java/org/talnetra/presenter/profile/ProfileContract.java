/*
 * Pairs a profile view, which shows a user and a team crest, with a presenter that declares no
 * methods.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;

public interface ProfileContract {

    interface View {

        void showUser(User user);

        void showTeamCrest(Team team);

    }

    interface Presenter {

    }

}
