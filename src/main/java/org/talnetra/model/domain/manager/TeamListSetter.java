package org.talnetra.model.domain.manager;

import java.util.List;

import org.talnetra.model.domain.entity.Team;

import rx.functions.Action1;

/**
 * Simple Action that when called will set the teams on the manager.
 */
final class TeamListSetter implements Action1 {
    private final TeamManagerImpl manager;

    private TeamListSetter(TeamManagerImpl manager) {
        this.manager = manager;
    }

    public static Action1 create(TeamManagerImpl manager) {
        return new TeamListSetter(manager);
    }

    @Override public void call(Object args) {
        // Stores the emitted list itself, not a copy, so later changes to that list show through
        // the manager.
        manager.teams = (List<Team>) args;
    }
}
