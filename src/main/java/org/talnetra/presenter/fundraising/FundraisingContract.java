/*
 * Pairs a view callback that displays one Fundraising with the presenter accessor that supplies
 * it.
 */
package org.talnetra.presenter.fundraising;

import org.talnetra.model.domain.entity.Fundraising;

public interface FundraisingContract {

    interface View {
        void showFundraising(Fundraising fundraising);
    }

    interface Presenter {
        Fundraising getFundraising();
    }
}
