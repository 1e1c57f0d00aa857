/*
 * RxJava onNext callback that unwraps each LeaguesDto and passes its items to the presenter, which
 * replaces its stored league list.
 */
package org.talnetra.presenter.league;

import org.talnetra.model.data.dto.LeaguesDto;

import rx.functions.Action1;

final class LeagueChooseLeaguesAction implements Action1 {

    private final LeagueChoosePresenter presenter;

    private LeagueChooseLeaguesAction(LeagueChoosePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(LeagueChoosePresenter presenter) {
        return new LeagueChooseLeaguesAction(presenter);
    }

    @Override
    public void call(Object dto) {
        // A value that is not a LeaguesDto throws ClassCastException.
        presenter.setLeagues(((LeaguesDto) dto).getItems());
    }
}
