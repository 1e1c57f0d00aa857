/*
 * Contract for a goals ranking: a flex state view of LeaguePlayerStats and a presenter that is
 * told its league through init.
 */
package org.talnetra.presenter.rankings;

import org.talnetra.model.domain.entity.LeaguePlayerStats;
import org.talnetra.ui.util.flex.FlexStateView;

public interface LeagueGoalsRankingContract {
    interface View extends FlexStateView<LeaguePlayerStats> {}

    interface Presenter {
        void init(long leagueId);
    }
}
