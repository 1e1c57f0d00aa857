package org.talnetra.presenter.match;

import rx.functions.Action1;

/**
 * setUserCanVote is static here, so the captured presenter is passed in alongside the boxed flag.
 */
final class MatchPlayersBooleanAction implements Action1<Boolean> {

    private final MatchPlayersPresenter presenter;

    private MatchPlayersBooleanAction(final MatchPlayersPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<Boolean> create(final MatchPlayersPresenter presenter) {
        return new MatchPlayersBooleanAction(presenter);
    }

    @Override
    public void call(final Boolean userCanVote) {
        MatchPlayersPresenter.setUserCanVote(presenter, userCanVote);
    }
}
