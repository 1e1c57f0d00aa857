/*
 * Contract between the user-list screen and its presenter. The view extends FlexStateView of User
 * and adds single-row updates and error toasts. The presenter handles loading, searching, paging
 * and per-row invitations, with every row addressed by its list position.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.Bet;
import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.util.flex.FlexStateView;

public interface UsersContract {

    int USERS_INVITE_TO_FRIENDS = 0;
    int USERS_INVITE_TO_BET = 1;

    interface View extends FlexStateView<User> {
        void updateUser(User user, int position);

        void showErrorToast(String message);
    }

    interface Presenter {


        void init(Bet bet);

        void inviteUser(int position);

        void inviteUserToBet(int position);

        User getUser(int position);

        void cancelInvitation(int position);


        void loadMore(int page);

        void refresh(int page);

        void requestUsers(String query);

    }
}
