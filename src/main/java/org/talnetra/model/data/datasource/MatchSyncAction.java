/*
 * Forwards each emitted MatchesDto to the static MatchDataSourceImpl.syncMatches through one
 * shared instance. Any other value fails the cast with ClassCastException.
 */
package org.talnetra.model.data.datasource;

import org.talnetra.model.data.dto.MatchesDto;

import rx.functions.Action1;

final class MatchSyncAction implements Action1 {

    private static final MatchSyncAction INSTANCE = new MatchSyncAction();

    private MatchSyncAction() {}

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object matchesDto) {
        MatchDataSourceImpl.syncMatches((MatchesDto) matchesDto);
    }
}
