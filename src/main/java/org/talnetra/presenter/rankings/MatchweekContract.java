/*
 * Contract for a matchweek screen: the view lists matches and highlights a round, and the
 * presenter loads the matches of a chosen round.
 */
package org.talnetra.presenter.rankings;

import org.talnetra.model.domain.entity.Match;
import org.talnetra.ui.util.flex.FlexStateView;

public interface MatchweekContract {
    interface View extends FlexStateView<Match> {
        void showCurrentRoundSelected(int round);
    }

    interface Presenter {
        void requestRoundMatches(int round);
    }
}
