/*
 * Pairs a view callback that receives the fundraising list plus the current time with a presenter
 * lookup of one fundraising by its item position.
 */
package org.talnetra.presenter.fundraising;

import java.util.List;

import org.talnetra.model.domain.entity.Fundraising;
import org.threeten.bp.Instant;

public interface FundraisingsContract {

    interface View {
        void showFundraisings(List<Fundraising> fundraisings, Instant currentTime);
    }

    interface Presenter {
        Fundraising getFundraising(int itemPosition);
    }
}
