/*
 * Lists a league's teams: FlexListStatePresenter pulls data through getDataObservable, which
 * queries LeagueManager with the id set by init. On first bind it fetches the current user into
 * the user field. assignTeamToUser asks UserManager to assign a team, unsubscribing that user from
 * user-specific messaging on each emitted value and presenting ShowSuccessChange on completion.
 * The two requests keep separate subscriptions so unbind can cancel both.
 */
package org.talnetra.presenter.team;

import javax.inject.Inject;

import org.talnetra.model.data.dto.CollectionDto;
import org.talnetra.model.data.messaging.firebase.MessagingManager;
import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.LeagueManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.FlexListStatePresenter;

import rx.Observable;
import rx.Subscription;

public class LeagueTeamsPresenter extends FlexListStatePresenter<Team, LeagueTeamsContract.View> implements LeagueTeamsContract.Presenter {
    private final UserManager userManager;
    private final LeagueManager leagueManager;
    final MessagingManager messagingManager;
    private Subscription currentUserSubscription;
    private Subscription assignSubscription;
    /**
     * Defaults to zero until init runs, so a load before init requests league id 0.
     */
    private long leagueId;

    @Inject
    public LeagueTeamsPresenter(LeagueManager leagueManager, UserManager userManager, MessagingManager messagingManager) {
        this.leagueManager = leagueManager;
        this.userManager = userManager;
        this.messagingManager = messagingManager;
    }

    /**
     * Null until the current-user request emits through SetLeagueUserAction.
     */
    User user;

    @Override
    public Observable<? extends CollectionDto<Team>> getDataObservable(int page) {
        return leagueManager.getLeagueTeams(leagueId);
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
        // Set only here, so unbind expects onFirstBind to have run.
        currentUserSubscription = userManager.getCurrentUser()
                .subscribe(SetLeagueUserAction.create(this), LeagueUserErrorAction.instance());

    }

    @Override
    public void unbind() {
        super.unbind();
        if (!currentUserSubscription.isUnsubscribed()) {
            currentUserSubscription.unsubscribe();
        }
        // assignSubscription is null when no assignment was ever requested, hence the extra check.
        if (assignSubscription != null && !assignSubscription.isUnsubscribed()) {
            assignSubscription.unsubscribe();
        }
    }

    @Override
    public void init(long id) {
        this.leagueId = id;
    }

    @Override
    public void assignTeamToUser(Team team) {
        // A newer assignment replaces any one still running; unbind cancels both requests.
        if (assignSubscription != null && !assignSubscription.isUnsubscribed()) {
            assignSubscription.unsubscribe();
        }
        assignSubscription = userManager.assignTeamToUser(team)
                .subscribe(AssignLeagueUserAction.create(this), AssignLeagueErrorAction.instance(), AssignLeagueCompleteAction.create(this));

    }

    final void cancelSubscription() {
        present(ShowSuccessChange.instance());
    }

}
