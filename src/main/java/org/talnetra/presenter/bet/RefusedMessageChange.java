/*
 * View change that shows the rejection string. The one instance holds no state, and the cast
 * throws if the target is not a BetPageContract.View.
 */
package org.talnetra.presenter.bet;

import org.talnetra.R;
import org.talnetra.presenter.BasePresenter;

final class RefusedMessageChange implements BasePresenter.ViewChange {
    private static final RefusedMessageChange INSTANCE = new RefusedMessageChange();

    private RefusedMessageChange() {
    }

    public static BasePresenter.ViewChange getInstance() {
        return INSTANCE;
    }

    @Override
    public void change(Object o) {
        BetPageContract.View view = (BetPageContract.View) o;
        view.showMessage(R.string.bet_rejected);
    }
}
