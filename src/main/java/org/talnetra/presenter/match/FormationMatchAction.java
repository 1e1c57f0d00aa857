/*
 * Sends each emitted Match to MatchFormationPresenter.prepareHomeTeam using the presenter captured
 * at creation.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

final class FormationMatchAction implements Action1<Match> {

    /**
     * This presenter is the only state; one instance can be reused for any number of Match
     * emissions.
     */
    private final MatchFormationPresenter presenter;

    private FormationMatchAction(final MatchFormationPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The constructor is private, so this factory is the only way to create the action, and it
     * returns it typed as Action1.
     */
    public static Action1<Match> create(final MatchFormationPresenter presenter) {

        return new FormationMatchAction(presenter);

    }

    @Override
    public void call(final Match match) {

        // Calls prepareHomeTeam. FormationHomeTeamAction and FormationMatchSelectAction send the
        // same Match type to other presenter methods.
        MatchFormationPresenter.prepareHomeTeam(presenter, match);

    }

}
