package org.talnetra.model.domain.manager;

import org.talnetra.model.domain.entity.Team;

import rx.functions.Action1;

/**
 * Simple Action that when called will hand the received team to the manager.
 */
final class TeamCallback implements Action1 {
    private final TeamManagerImpl manager;

    private TeamCallback(TeamManagerImpl manager) {
        this.manager = manager;
    }

    public static Action1 create(TeamManagerImpl manager) {
        return new TeamCallback(manager);
    }

    @Override public void call(Object args) {
        // Casts to Team before handing off; any other type throws ClassCastException instead of
        // reaching the manager.
        manager.addCachedTeam((Team) args);
    }
}
