/*
 * Receives a loaded User and presents it through ProfilePresenter. It starts loading that user's
 * team only when the team id is non-null, so users without a team cause no team request, and the
 * user is always presented first.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.User;

import rx.functions.Action1;

final class ProfileUserCallback implements Action1{
    private final ProfilePresenter presenter;

    private ProfileUserCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ProfilePresenter presenter) {
      return new ProfileUserCallback(presenter);
    }

    @Override
    public void call(Object user) {
        User loaded = (User) user;
        presenter.presentUser(loaded);
        if (loaded.getTeamId() != null) {
            presenter.loadTeam(loaded.getTeamId());
        }
    }
}
