/*
 * Pairs a match view, which shows match data, status and resource-id messages, with a presenter
 * that is initialised with a match.
 */
package org.talnetra.presenter.match;

import org.talnetra.model.domain.entity.Match;
import org.talnetra.model.domain.entity.MatchStatus;

public interface MatchContract {

    interface View {

        void updateMatchData(Match match);

        void updateMatchStatus(MatchStatus status);

        void showMessage(int messageRes);
    }

    interface Presenter {

        void init(Match match);
    }

}
