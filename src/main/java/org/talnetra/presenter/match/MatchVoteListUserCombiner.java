/*
 * Stateless Func2 that passes a raw list and a user to the static combineWithUser and returns that
 * result as Object. Because List is raw, its element type is not checked here.
 */
package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.User;

import rx.functions.Func2;

final class MatchVoteListUserCombiner implements Func2<List, User, Object> {

    private static final MatchVoteListUserCombiner instance = new MatchVoteListUserCombiner();

    private MatchVoteListUserCombiner() {
    }

    public static Func2<List, User, Object> getInstance() {
        return instance;
    }

    @Override
    public Object call(final List first, final User second) {
        return MatchPlayerVotePresenter.combineWithUser(first, second);
    }
}
