/*
 * Passes a tap on a pending invitation's text button to the cancel-invitation callback, with the
 * row's position; InviteViewHolder.setOnCancelInvitationClickListener attaches it.
 */
package org.talnetra.ui.profile.users;

import android.view.View;

import org.talnetra.ui.profile.UsersFragment;

final class CancelTextClickListener implements View.OnClickListener {

    private final InviteViewHolder holder;
    private final UsersFragment.OnCancelInvitationClickListener listener;

    private CancelTextClickListener(InviteViewHolder holder, UsersFragment.OnCancelInvitationClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(InviteViewHolder holder, UsersFragment.OnCancelInvitationClickListener listener) {
        return new CancelTextClickListener(holder, listener);
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it follows moves made after binding; an unbound
        // holder gives -1.
        listener.onClick(holder.getAdapterPosition());
    }
}
