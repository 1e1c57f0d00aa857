/*
 * Stateless singleton that hands each emitted match to the static
 * MatchPlayerVotePresenter.reactToMatch. It captures nothing, so the single getInstance object
 * serves every subscription.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;

import rx.functions.Action1;

final class MatchVoteMatchAction implements Action1<Match> {

    private static final MatchVoteMatchAction instance = new MatchVoteMatchAction();

    private MatchVoteMatchAction() {
    }

    public static Action1<Match> getInstance() {
        return instance;
    }

    @Override
    public void call(final Match match) {
        MatchPlayerVotePresenter.reactToMatch(match);
    }
}
