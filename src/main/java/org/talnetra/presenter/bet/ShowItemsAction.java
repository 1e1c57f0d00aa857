/*
 * Zero-argument callback run when a refusal completes: it asks the presenter to redraw its items
 * after the success callback has removed the refused bet.
 */
package org.talnetra.presenter.bet;

import rx.functions.Action0;

final class ShowItemsAction implements Action0 {
    private final BetPagePresenter presenter;

    private ShowItemsAction(BetPagePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action0 create(final BetPagePresenter presenter) {
        return new ShowItemsAction(presenter);
    }

    @Override
    public void call() {
        presenter.showItems();
    }
}
