/*
 * Error callback for a single page load. It logs the Throwable through Timber, then asks the
 * presenter to show an error text that names the page position fixed at creation.
 */
package org.talnetra.presenter.matches;

import rx.functions.Action1;

import timber.log.Timber;

/*package*/ final class MatchesPageErrorAction implements Action1 {

    private final MatchesPagePresenter presenter;

    private final int position;


    private MatchesPageErrorAction(MatchesPagePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    public static Action1 create(MatchesPagePresenter presenter, int position) {
        return new MatchesPageErrorAction(presenter, position);
    }


    @Override
    public void call(Object arg) {
        Timber.e((Throwable) arg, "Cannot get matches");
        // For position 3, the text shown is "Cannot get matches, page = 3".
        presenter.presentError(String.format("Cannot get matches, page = %d", position));
    }
}
