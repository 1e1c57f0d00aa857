/*
 * Pairs a flex state view of FifaTeamStats items with a presenter that declares no methods.
 */
package org.talnetra.presenter.rankings;

import org.talnetra.model.domain.entity.FifaTeamStats;
import org.talnetra.ui.util.flex.FlexStateView;

public interface FifaRankingContract {
    
    interface View extends FlexStateView<FifaTeamStats> {}

    interface Presenter { }
}
