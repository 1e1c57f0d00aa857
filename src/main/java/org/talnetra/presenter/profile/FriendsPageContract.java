/*
 * Declares the friends-page view and presenter; the presenter's category, one of the two
 * constants, chooses between listing all friends and listing pending invitations.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.util.flex.FlexStatePresenter;
import org.talnetra.ui.util.flex.FlexStateView;

public interface FriendsPageContract {

    int FRIENDS_CATEGORY_ALL = 0;
    int FRIENDS_CATEGORY_INVITES = 1;

    interface View extends FlexStateView<User> {

    }

    interface Presenter extends FlexStatePresenter {

        void init(int category);

        void refreshData();

        User getUser(int position);

        void acceptInvitation(User user);

        void rejectInvitation(User user);
    }

}
