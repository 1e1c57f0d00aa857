package org.talnetra.presenter.match;

import org.talnetra.presenter.BasePresenter;

/**
 * Carries the presenter to the static bindView, which takes it as an explicit argument alongside
 * the view.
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
        MatchPlayerVotePresenter.bindView(presenter, view);
    }
}
