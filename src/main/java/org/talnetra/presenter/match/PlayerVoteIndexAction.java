/*
 * Fixes an index at creation. On every emission it calls updatePoints on the bound presenter with
 * that index, and the emitted value itself is ignored and never cast.
 */
package org.talnetra.presenter.match;

import rx.functions.Action1;

final class PlayerVoteIndexAction implements Action1 {
    private final MatchPlayerVotePresenter presenter;
    private final int index;

    private PlayerVoteIndexAction(MatchPlayerVotePresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    public static Action1 create(MatchPlayerVotePresenter presenter, int index) {
        return new PlayerVoteIndexAction(presenter, index);
    }

    @Override
    public void call(Object value) {
        presenter.updatePoints(index);
    }
}
