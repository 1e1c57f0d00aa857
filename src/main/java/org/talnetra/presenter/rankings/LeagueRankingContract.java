/*
 * Contract for a league table: a flex state view of LeagueTeamStats and a presenter that takes its
 * league through init.
 */
package org.talnetra.presenter.rankings;

import org.talnetra.model.domain.entity.LeagueTeamStats;
import org.talnetra.ui.util.flex.FlexStateView;

public interface LeagueRankingContract {
    
    interface View extends FlexStateView<LeagueTeamStats> {}

    interface Presenter { void init(long leagueId); }
    
}
