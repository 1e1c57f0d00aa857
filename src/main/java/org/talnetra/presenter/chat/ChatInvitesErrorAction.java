/*
 * Error callback for the invite search: it casts the incoming value to Throwable and logs it with
 * the presenter's query, without telling the view.
 */
package org.talnetra.presenter.chat;

import rx.functions.Action1;

import timber.log.Timber;

final class ChatInvitesErrorAction implements Action1 {
    private final ChatInvitesPresenter presenter;

    private ChatInvitesErrorAction(ChatInvitesPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(ChatInvitesPresenter presenter) {
        return new ChatInvitesErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // The query is read from the presenter when the error arrives.
        Timber.e((Throwable) throwable, "Cannot get friends by query: " + presenter.query);
    }
}
