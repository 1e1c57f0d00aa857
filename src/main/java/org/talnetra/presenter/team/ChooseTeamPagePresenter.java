/*
 * Loads the current user on first bind and, on request, assigns a team to that user through
 * UserManager. Both requests store their subscription in one field, so an assignment replaces the
 * reference to the user request, and unbind cancels only whichever request is stored last. During
 * assignment, each emitted value unsubscribes the user from user-specific messaging, and
 * completion presents the league-choosing change.
 */
package org.talnetra.presenter.team;

import javax.inject.Inject;

import org.talnetra.model.data.messaging.firebase.MessagingManager;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.BasePresenter;

import rx.Subscription;

public class ChooseTeamPagePresenter extends BasePresenter<ChooseTeamPageContract.View> implements ChooseTeamPageContract.Presenter {

    private final UserManager userManager;
    final MessagingManager messagingManager;
    private Subscription subscription;

    @Inject public ChooseTeamPagePresenter(UserManager userManager, MessagingManager messagingManager) {
        this.userManager = userManager;
        this.messagingManager = messagingManager;
    }

    User user;

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        subscription = userManager.getCurrentUser()
                .subscribe(SetUserAction.create(this), LoadUserErrorAction.instance());

    }

    @Override
    public void assignTeamToUser(Team team) {
        subscription = userManager.assignTeamToUser(team)
                .subscribe(AssignTeamUserAction.create(this), AssignTeamErrorAction.instance(), AssignCompleteAction.create(this));
    }

    @Override
    public void unbind() {
        super.unbind();
        // This assumes onFirstBind ran before unbind; otherwise subscription is null here.
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    final void showLeagueChoosing() {
        present(ShowLeagueChoosingChange.instance());
    }

}
