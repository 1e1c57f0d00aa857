/*
 * Receives a loaded Team and asks the held ProfilePresenter to present a ProfileTeamViewChange
 * wrapping it. The crest therefore reaches the view through present, not by a direct call on a
 * view.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.Team;

import rx.functions.Action1;

final class ProfileTeamCallback implements Action1{
    private final ProfilePresenter presenter;

    private ProfileTeamCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ProfilePresenter presenter) {
      return new ProfileTeamCallback(presenter);
    }

    @Override
    public void call(Object team) {
        presenter.present(ProfileTeamViewChange.create((Team) team));
    }
}
