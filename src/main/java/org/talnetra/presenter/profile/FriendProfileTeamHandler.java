package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.Team;

import rx.functions.Action1;

/**
 * Presents each emitted Team through the bound FriendProfilePresenter. The presenter
 * stays referenced while a subscription holds this handler.
 */
final class FriendProfileTeamHandler implements Action1<Team> {

    private final FriendProfilePresenter presenter;

    private FriendProfileTeamHandler(FriendProfilePresenter presenter){
        this.presenter = presenter;
    }

    public static Action1<Team> create(FriendProfilePresenter presenter) {
        return new FriendProfileTeamHandler(presenter);
    }

    @Override
    public void call(Team team) {
        presenter.present(FriendProfileTeamChange.create(team));
    }
}
