package org.talnetra.presenter.main;

import org.talnetra.model.domain.entity.Team;

import rx.functions.Action1;

/**
 * Callback that forwards each emitted Team, with the captured presenter, to
 * MainPresenter.showUserTeam.
 */
final class TeamAction implements Action1 {

    private final MainPresenter presenter;

    private TeamAction(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MainPresenter presenter) {
        return new TeamAction(presenter);
    }

    @Override
    public void call(Object o) {
        presenter.showUserTeam((Team) o);
    }
}
