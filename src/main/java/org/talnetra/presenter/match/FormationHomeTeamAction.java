package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

final class FormationHomeTeamAction implements Action1<Match>{

    private final MatchFormationPresenter presenter;

    private FormationHomeTeamAction(final MatchFormationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Match> create(final MatchFormationPresenter presenter) {

        return new FormationHomeTeamAction(presenter);

    }

    @Override
    public void call(final Match match) {

        // Takes the same input type as FormationMatchAction but calls presentHomeTeam. Swapping the
        // two changes behaviour without any compile error.
        MatchFormationPresenter.presentHomeTeam(presenter, match);

    }

}
