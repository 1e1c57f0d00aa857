/*
 * A single shared, stateless view change that tells a matchweek view to show a fixed error
 * message.
 */
package org.talnetra.presenter.rankings;

import org.talnetra.presenter.BasePresenter;

final class ErrorChange implements BasePresenter.ViewChange {
    private static final ErrorChange INSTANCE = new ErrorChange();

    private ErrorChange() {}

    public static BasePresenter.ViewChange getInstance() {
        return INSTANCE;
    }

    /**
     * The target passed in must be a MatchweekContract.View.
     */
    @Override public void change(Object o) {
        ((MatchweekContract.View) o).showError("Cannot get items");
    }
}
