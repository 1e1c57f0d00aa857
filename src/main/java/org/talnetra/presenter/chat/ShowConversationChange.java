/*
 * View change that casts the view to the invite view and passes the stored raw list of users to
 * showConversation, so any other view type fails the cast.
 */
package org.talnetra.presenter.chat;

import java.util.List;

import org.talnetra.presenter.BasePresenter;

final class ShowConversationChange implements BasePresenter.ViewChange {
    private final List users;

    private ShowConversationChange(List users) {
        this.users = users;
    }

    public static BasePresenter.ViewChange create(List users) {
        return new ShowConversationChange(users);
    }

    @Override
    public void change(Object view) {
        ((ChatInvitesContract.View) view).showConversation(users);
    }
}
