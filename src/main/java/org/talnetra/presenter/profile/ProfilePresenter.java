/*
 * Shows the current user with their latest points and their team crest, reloading both whenever
 * the user manager reports a points change while a view is bound. Each bind loads the user, and a
 * loaded user with a team id triggers a follow-up team request, so the crest arrives after the
 * user.
 */
package org.talnetra.presenter.profile;

import javax.inject.Inject;

import org.talnetra.model.domain.entity.User;
import org.talnetra.model.domain.manager.TeamManager;
import org.talnetra.model.domain.manager.UserManager;
import org.talnetra.presenter.BasePresenter;

import rx.Subscription;

import timber.log.Timber;

public class ProfilePresenter extends BasePresenter<ProfileContract.View>
        implements ProfileContract.Presenter {

    private final UserManager userManager;
    private final TeamManager teamManager;

    /**
     * Live only between bind and unbind; reassigned on each bind.
     */
    private Subscription pointsChangedSubscription;

    @Inject
    public ProfilePresenter(UserManager userManager,
                            TeamManager teamManager) {
        this.userManager = userManager;
        this.teamManager = teamManager;
    }

    @Override
    public void bind(ProfileContract.View view) {
        super.bind(view);

        loadUser();

        // Every event, whatever its boolean value, reloads the user and team once.
        pointsChangedSubscription = userManager.getOnPointsChangedSubject()
                .subscribe(
                        pointsChanged -> onPointsChanged(pointsChanged),
                        Timber::e
                );
    }

    @Override
    public void unbind() {
        super.unbind();

        // pointsChangedSubscription is assigned in bind, so unbind must follow a bind.
        if (!pointsChangedSubscription.isUnsubscribed())
            pointsChangedSubscription.unsubscribe();
    }

    void presentUser(User user) {
        present(view -> view.showUser(user));
    }

    /**
     * Failures are only logged at debug level and never reach the view.
     */
    void loadTeam(long teamId) {
        teamManager.getTeamById(teamId)
                .subscribe(
                        team -> present(view -> view.showTeamCrest(team)),
                        error -> Timber.d(error, "Cannot get team")
                );
    }

    private void loadUser() {
        userManager.getUserWithLatestPoints()
                .subscribe(
                        user -> {
                            presentUser(user);
                            // Team ids are nullable; a user without one gets no crest request.
                            if (user.getTeamId() != null) {
                                loadTeam(user.getTeamId());
                            }
                        },
                        error -> Timber.d(error, "Cannot get user")
                );
    }

    /**
     * The flag is ignored: true and false both reload.
     */
    void onPointsChanged(boolean pointsChanged) {

        loadUser();
    }
}
