package org.talnetra.presenter.match;

import rx.functions.Action1;

/**
 * Ignores the boxed Boolean, null included, and refreshes the view of the captured presenter.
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
        presenter.refreshView();
    }
}
