/*
 * Shows a friend's team crest and lets the user delete the friend, reporting success to the view.
 * init must run before bind, since bind reads the stored user's team id.
 */
package org.talnetra.presenter.profile;

import javax.inject.Inject;

import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.TeamManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.BasePresenter;

public class FriendProfilePresenter extends BasePresenter<FriendProfileContract.View>
        implements FriendProfileContract.Presenter {

    private final UserManager userManager;
    private final TeamManager teamManager;

    private User user;

    @Inject
    public FriendProfilePresenter(UserManager userManager,
                                  TeamManager teamManager) {
        this.userManager = userManager;
        this.teamManager = teamManager;
    }

    @Override
    public void bind(FriendProfileContract.View view) {
        super.bind(view);

        // Runs on every bind, so the team is fetched again each time; users without a team id make
        // no request.
        if (user.getTeamId() != null) {
            loadTeam(user.getTeamId());
        }
    }

    @Override
    public void init(User user) {
        this.user = user;
    }

    @Override
    public void deleteFriend() {
        // Only a successful result is forwarded to the view; failures call no view method here.
        userManager.deleteFriend(user)
                .subscribe(
                        result -> present(view -> view.showFriendDeleted()),
                        FriendProfileErrorIgnorer.get()
                );
    }

    private void loadTeam(final long teamId) {
        teamManager.getTeamById(teamId)
                .subscribe(
                        team -> present(view -> view.showTeamCrest(team)),
                        FriendProfileErrorLogger.get()
                );
    }
}
