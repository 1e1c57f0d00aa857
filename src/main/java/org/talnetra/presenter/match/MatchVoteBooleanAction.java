package org.talnetra.presenter.match;

import rx.functions.Action1;

/**
 * Passes the boxed Boolean through unchanged, so a null emission reaches setUserCanVote as null.
 */
final class MatchVoteBooleanAction implements Action1<Boolean> {

    private final MatchPlayerVotePresenter presenter;

    private MatchVoteBooleanAction(final MatchPlayerVotePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Boolean> create(final MatchPlayerVotePresenter presenter) {
        return new MatchVoteBooleanAction(presenter);
    }

    @Override
    public void call(final Boolean userCanVote) {
        presenter.setUserCanVote(userCanVote);
    }
}
