package org.talnetra.presenter.match;

import rx.functions.Action1;

/**
 * matchId and both indices are copied in at creation and never change, so create(p, 42, 0, 3)
 * always passes 42, 0 and 3 to applyPoints when the save emits. The Void value is
 * ignored.
 */
final class MatchPlayersSaveVoteAction implements Action1<Void> {

    private final MatchPlayersPresenter presenter;
    private final long matchId;
    private final int firstIndex;
    private final int secondIndex;

    private MatchPlayersSaveVoteAction(final MatchPlayersPresenter presenter,
                                       final long matchId,
                                       final int firstIndex,
                                       final int secondIndex) {
        this.presenter = presenter;
        this.matchId = matchId;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    public static Action1<Void> create(final MatchPlayersPresenter presenter,
                                       final long matchId,
                                       final int firstIndex,
                                       final int secondIndex) {
        return new MatchPlayersSaveVoteAction(presenter, matchId, firstIndex, secondIndex);
    }

    @Override
    public void call(final Void ignore) {
        presenter.applyPoints(matchId, firstIndex, secondIndex);
    }
}
