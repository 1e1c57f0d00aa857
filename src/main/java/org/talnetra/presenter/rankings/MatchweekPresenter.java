/*
 * Loads the matches of one Ekstraklasa round. It first fetches the current round into
 * currentRound, which RoundSelectAction writes and RoundSelectedChange reads. Only then does it
 * run the base first-bind step and show the round as selected. Every data load fetches matches for
 * currentRound.
 */
package org.talnetra.presenter.rankings;

import javax.inject.Inject;

import org.talnetra.model.data.dto.CollectionDto;
import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.presenter.FlexListStatePresenter;

import rx.Observable;
import rx.functions.Action0;

public class MatchweekPresenter extends FlexListStatePresenter<Match, MatchweekContract.View>
        implements MatchweekContract.Presenter {

    private MatchManager matchManager;
    // -1 until the current round has been fetched
    int currentRound = -1;

    @Inject public MatchweekPresenter(MatchManager matchManager) {
        this.matchManager = matchManager;
    }

    /**
     * If the round fetch fails, the base first bind is never run.
     */
    @Override protected void onFirstBind() {
        matchManager.getEkstraklasaCurrentRound()
                .subscribe(
                        RoundSelectAction.create(this),
                        ErrorAction.create(this),
                        new Action0() {
                            @Override public void call() {
                                MatchweekPresenter.super.onFirstBind();
                                present(RoundSelectedChange.create(MatchweekPresenter.this));
                            }
                        });
    }

    /**
     * A refresh made before any round is known fetches the round instead.
     */
    @Override public void refresh(int page) {
        if (currentRound != -1)
            super.refresh(page);
        else
            onFirstBind();
    }

    @Override public Observable<? extends CollectionDto<Match>> getDataObservable(int page) {
        return matchManager.getEkstraklasaByRound(currentRound);
    }

    /**
     * For example, requestRoundMatches(5) sets round 5, and refresh(1) then reloads through the
     * base class.
     */
    @Override public void requestRoundMatches(int round) {
        currentRound = round;
        refresh(1);
    }
}
