package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

/**
 * Carries the presenter, so the view is shown the presenter's player, team and rate when the
 * change runs.
 */
final class MatchVoteViewBind implements BasePresenter.ViewChange<MatchPlayerVoteContract.View> {

    private final MatchPlayerVotePresenter presenter;

    private MatchVoteViewBind(final MatchPlayerVotePresenter presenter) {
        this.presenter = presenter;
    }

    public static BasePresenter.ViewChange<MatchPlayerVoteContract.View> create(final MatchPlayerVotePresenter presenter) {
        return new MatchVoteViewBind(presenter);
    }

    @Override
    public void change(final MatchPlayerVoteContract.View view) {
        view.showPlayer(presenter.player, presenter.getPlayerTeam(), presenter.rate, presenter.teamId);
    }
}
