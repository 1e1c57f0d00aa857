package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

final class FormationSquadViewChange implements BasePresenter.ViewChange{

    private final long teamId;
    private final MatchFormationPresenter presenter;

    private FormationSquadViewChange(final MatchFormationPresenter presenter, final long teamId) {

        this.presenter = presenter;
        this.teamId = teamId;

    }

    public static BasePresenter.ViewChange create(final MatchFormationPresenter presenter, final long teamId) {

        return new FormationSquadViewChange(presenter, teamId);

    }

    @Override
    public void change(Object view) {

        // The player id (held in teamId) is fixed at creation, so one change object shows only that
        // player's cards. The view cast must succeed.
        MatchFormationPresenter.showPlayerCards(presenter, teamId, (MatchFormationContract.View) view);

    }

}
