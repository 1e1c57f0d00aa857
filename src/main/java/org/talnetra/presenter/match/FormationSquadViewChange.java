package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

final class FormationSquadViewChange implements BasePresenter.ViewChange{

    private final long playerId;
    private final MatchFormationPresenter presenter;

    private FormationSquadViewChange(final MatchFormationPresenter presenter, final long playerId) {

        this.presenter = presenter;
        this.playerId = playerId;

    }

    public static BasePresenter.ViewChange create(final MatchFormationPresenter presenter, final long playerId) {

        return new FormationSquadViewChange(presenter, playerId);

    }

    @Override
    public void change(Object view) {

        // The player id is fixed at creation, so one change object shows only that player's
        // cards. The view cast must succeed.
        MatchFormationPresenter.showPlayerCards(presenter, playerId, (MatchFormationContract.View) view);

    }

}
