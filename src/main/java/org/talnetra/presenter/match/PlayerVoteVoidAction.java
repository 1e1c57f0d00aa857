package org.talnetra.presenter.match;

import rx.functions.Action1;

/**
 * Only a null emission gets past the cast to Void, and it only triggers reloadMatch.
 */
final class PlayerVoteVoidAction implements Action1 {
    private final MatchPlayerVotePresenter presenter;

    private PlayerVoteVoidAction(MatchPlayerVotePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchPlayerVotePresenter presenter) {
        return new PlayerVoteVoidAction(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.reloadMatch();
    }
}
