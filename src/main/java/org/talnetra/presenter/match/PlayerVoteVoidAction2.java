package org.talnetra.presenter.match;

import rx.functions.Action1;

/**
 * Receives the same null-only Void emission as PlayerVoteVoidAction but reloads points-related data.
 */
final class PlayerVoteVoidAction2 implements Action1 {
    private final MatchPlayerVotePresenter presenter;

    private PlayerVoteVoidAction2(MatchPlayerVotePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchPlayerVotePresenter presenter) {
        return new PlayerVoteVoidAction2(presenter);
    }

    @Override
    public void call(Object value) {
        presenter.userManager.reloadDataOnPointsChange();
    }
}
