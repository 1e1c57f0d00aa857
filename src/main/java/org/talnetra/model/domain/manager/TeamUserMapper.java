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
        // The same team instance, fixed at creation, is passed along with every user mapped
        // through here.
        return UserManagerImpl.access$1200(team, (User) args);
    }

}
