/*
 * RxJava onCompleted callback for the leagues load. Once the stream completes, it has the
 * presenter present its stored league list.
 */
package org.talnetra.presenter.league;

import rx.functions.Action0;

final class ReloadLeaguesAction implements Action0 {

    private final LeagueChoosePresenter presenter;

    private ReloadLeaguesAction(LeagueChoosePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(LeagueChoosePresenter presenter) {
        return new ReloadLeaguesAction(presenter);
    }

    @Override
    public void call() {
        presenter.presentLeagues();
    }
}
