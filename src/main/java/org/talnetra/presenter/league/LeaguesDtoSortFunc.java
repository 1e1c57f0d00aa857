/*
 * Map step that reorders the items of a LeaguesDto in place and returns the same object.
 */
package org.talnetra.presenter.league;

import java.util.Collections;

import org.talnetra.model.data.dto.LeaguesDto;

import rx.functions.Func1;

/** Moves the league with id {@link LeaguesPresenter#EKSTRAKLASA_ID} to the top of the leagues list. */
final class LeaguesDtoSortFunc implements Func1 {

    private static final LeaguesDtoSortFunc INSTANCE = new LeaguesDtoSortFunc();

    private LeaguesDtoSortFunc() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object dto) {
        for (int i = 0; i < ((LeaguesDto) dto).getItems().size(); i++) {
            if (((LeaguesDto) dto).getItems().get(i).getId() == LeaguesPresenter.EKSTRAKLASA_ID) {
                // This swaps rather than shifts. For example, ids [5, 7, EKSTRAKLASA_ID] become
                // [EKSTRAKLASA_ID, 7, 5], so the old first league takes the matched slot. Only the
                // first match moves, and with no match or an empty list the order is unchanged.
                Collections.swap(((LeaguesDto) dto).getItems(), i, 0);
                break;
            }
        }
        return dto;
    }
}
