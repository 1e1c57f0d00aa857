/*
 * Empty contracts: the view takes all of its methods from FlexStateView, typed to League.
 */
package org.talnetra.presenter.league;

import org.talnetra.model.domain.entity.League;
import org.talnetra.ui.util.flex.FlexStateView;

public interface LeaguesContract {

    interface Presenter {
    }

    interface View extends FlexStateView<League> {
    }
}
