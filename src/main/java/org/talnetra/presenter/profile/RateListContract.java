/*
 * Pairs a rating-list view with a presenter given a user id, which may be null.
 */
package org.talnetra.presenter.profile;

import org.talnetra.model.domain.entity.Rate;
import org.talnetra.ui.util.flex.FlexStateView;

public interface RateListContract {

    interface View extends FlexStateView<Rate> {

    }


    interface Presenter {

        void init(Long userId);

    }
}
