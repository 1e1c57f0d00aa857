package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

final class FormationMatchSelectAction implements Action1<Match> {

    private final MatchFormationPresenter presenter;

    private FormationMatchSelectAction(final MatchFormationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Match> create(final MatchFormationPresenter presenter) {

        return new FormationMatchSelectAction(presenter);

    }

    @Override
    public void call(final Match match) {
        // Sends the match to prepareAwayTeam. The other Match actions for this presenter differ only
        // in which method they call.
        MatchFormationPresenter.prepareAwayTeam(presenter, match);
    }

}
