/*
 * Casts each emitted value to MatchesDto and hands it to the presenter's onMatchesRefreshed. It is
 * the refresh counterpart of MatchesLoadedAction2, which routes loaded results to onMatchesLoaded.
 */
package org.talnetra.presenter.matches;

import org.talnetra.model.data.dto.MatchesDto;

import rx.functions.Action1;

/*package*/ final class MatchesRefreshedAction implements Action1 {

    private final MatchesPagePresenter presenter;


    private MatchesRefreshedAction(MatchesPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MatchesPagePresenter presenter) {
        return new MatchesRefreshedAction(presenter);
    }


    @Override
    public void call(Object arg) {
        presenter.onMatchesRefreshed((MatchesDto) arg);
    }
}
