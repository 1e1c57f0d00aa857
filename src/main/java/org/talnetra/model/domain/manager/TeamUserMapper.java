package org.talnetra.model.domain.manager;

import org.talnetra.model.domain.entity.Team;
import org.talnetra.model.domain.entity.User;

import rx.functions.Func1;

/**
 * Simple Map that will attach a team object to the users.
 */
final class TeamUserMapper implements Func1 {

    private final Team team;

    private TeamUserMapper(Team team) {
        this.team = team;
    }

    public static Func1 create(Team team) {
        return new TeamUserMapper(team);
    }

    @Override
    public Object call(Object args) {
        // The same team, fixed at creation, gives its id to a copy of every user mapped through
        // here, as UserManagerImpl.assignTeamToUser does.
        return ((User) args).toBuilder().teamId(team.getId()).build();
    }

}
