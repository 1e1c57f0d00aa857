package org.talnetra.presenter.team;

import java.util.List;

import javax.inject.Inject;

import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.manager.TeamManager;
import org.talnetra.presenter.BasePresenter;

import rx.Observable;
import rx.Subscription;

/**
 * Loads the registration teams and shows them with an extra "other team" entry at the end.
 */
public class ChooseTeamPresenter extends BasePresenter<ChooseTeamContract.View> implements ChooseTeamContract.Presenter {

    private final TeamManager teamManager;

    private Subscription teamsSubscription;

    @Inject public ChooseTeamPresenter(TeamManager teamManager) {
        this.teamManager = teamManager;
    }

    @Override
    protected void onFirstBind() {
        super.onFirstBind();
    }

    @Override
    public void bind(ChooseTeamContract.View view) {
        super.bind(view);
        // This runs on every bind, not only the first, so each rebind fetches again. The
        // previous subscription is cancelled before a new one starts.
        if (teamsSubscription != null) {
            teamsSubscription.unsubscribe();
        }
        teamsSubscription = teamManager.getRegistrationTeams()
                .flatMap(TeamsFlatMapFunc.create(this))
                .subscribe(TeamsListAction.create(this), TeamsErrorAction.instance());
    }

    final void showTeams(List teams) {
        present(ShowTeamsChange.create(teams));
    }

    // Adds an "other team" placeholder entry at the end of the registration teams
    final Observable<List<Team>> prependOtherTeam(List<Team> registrationTeams) {
        // The -1 id and -1 usersCount mark this entry as local rather than one returned by the
        // server.
        Team team = Team
                .builder()
                .id(-1L)
                .name("Inna drużyna")
                .shortName("Inna drużyna")
                .photo("https://s11.postimg.org/6k30am2z7/znak_zapytania.png")
                .usersCount(-1)
                .build();


        // toList collects into a new list before the add, so the source list is left as it was.
        // For example, 5 teams give 6 entries, and an empty result gives only the placeholder.
        return Observable.from(registrationTeams).toList()
                .doOnNext(AddOtherTeamAction.create(team));
    }
}
