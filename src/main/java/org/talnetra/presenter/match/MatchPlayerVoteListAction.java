package org.talnetra.presenter.match;

import java.util.List;

import rx.functions.Action1;

/**
 * Hands each emitted raw List to findMyRate on the bound presenter. The elements are not
 * checked.
 */
final class MatchPlayerVoteListAction implements Action1 {
    private final MatchPlayerVotePresenter presenter;

    private MatchPlayerVoteListAction(MatchPlayerVotePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchPlayerVotePresenter presenter) {
        return new MatchPlayerVoteListAction(presenter);
    }

    @Override
    public void call(Object list) {
        presenter.findMyRate((List) list);
    }
}
