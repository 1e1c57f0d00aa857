/*
 * Passes each emitted BetsDto to MatchFormationPresenter.onBetsReceived together with the
 * presenter captured at creation.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.data.dto.BetsDto;

import rx.functions.Action1;

final class FormationBetsAction implements Action1<BetsDto> {

    private final MatchFormationPresenter presenter;

    private FormationBetsAction(final MatchFormationPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1<BetsDto> create(final MatchFormationPresenter presenter) {

        return new FormationBetsAction(presenter);

    }

    @Override
    public void call(final BetsDto betsDto) {

        // Runs once for each emission, so a stream that emits twice delivers two separate calls to
        // onBetsReceived.
        MatchFormationPresenter.onBetsReceived(presenter, betsDto);

    }

}
