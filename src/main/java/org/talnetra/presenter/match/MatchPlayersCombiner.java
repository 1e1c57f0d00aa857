/*
 * Stateless Func3 that passes a match, its player list and a user to the static combineMatchData
 * and returns that result unchanged, typed as Object. It holds no fields, so the single
 * getInstance object can serve every caller.
 */
package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.Player;
import org.talnetra.model.domain.entity.User;

import rx.functions.Func3;

final class MatchPlayersCombiner implements Func3<Match, List<Player>, User, Object> {

    private static final MatchPlayersCombiner instance = new MatchPlayersCombiner();

    private MatchPlayersCombiner() {
    }

    public static Func3<Match, List<Player>, User, Object> getInstance() {
        return instance;
    }

    @Override
    public Object call(final Match match,
                       final List<Player> players,
                       final User user) {
        return MatchPlayersPresenter.combineMatchData(match, players, user);
    }
}
