/*
 * Pairs a friend-profile view (team crest, deletion notice) with a presenter that is given the
 * friend and can delete them.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;

public interface FriendProfileContract {

    interface View {

        void showTeamCrest(Team team);

        void showFriendDeleted();
    }

    interface Presenter {

        void init(User user);

        void deleteFriend();
    }
}
