/*
 * Casts each emitted value to MatchesDto and passes it to the presenter's onMatchesLoaded.
 * MatchesRefreshedAction does the same for refreshed results through onMatchesRefreshed.
 */
package org.talnetra.presenter.matches;

import org.talnetra.model.data.dto.MatchesDto;

import rx.functions.Action1;

/*package*/ final class MatchesLoadedAction2 implements Action1 {

    private final MatchesPagePresenter presenter;


    private MatchesLoadedAction2(MatchesPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchesPagePresenter presenter) {
        return new MatchesLoadedAction2(presenter);
    }

    @Override
    public void call(Object arg) {
        presenter.onMatchesLoaded((MatchesDto) arg);
    }
}
