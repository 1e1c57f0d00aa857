/*
 * View change holding one message string fixed at creation. Applying it casts the view to
 * RateListContract.View and passes the message to showError.
 */
package org.talnetra.presenter.profile;

import org.talnetra.presenter.BasePresenter;

final class RateListMessageViewChange implements BasePresenter.ViewChange{
    private final String message;

    private RateListMessageViewChange(String message) {
        this.message = message;
    }

    public static BasePresenter.ViewChange create(String message) {
      return new RateListMessageViewChange(message);
    }

    @Override
    public void change(Object view) {
        ((RateListContract.View) view).showError(message);
    }
}
