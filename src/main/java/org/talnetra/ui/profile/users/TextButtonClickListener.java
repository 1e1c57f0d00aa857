/*
 * Passes a tap on a user row's text button to the invite callback, with the row's position;
 * InviteViewHolder.bindImageButtonListener attaches it only when the user's attendance is null.
 */
package org.talnetra.ui.profile.users;

import android.view.View;

import org.talnetra.ui.profile.UsersFragment;

final class TextButtonClickListener implements View.OnClickListener {

    private final InviteViewHolder holder;
    private final UsersFragment.OnItemImageBtnClickListener listener;

    private TextButtonClickListener(InviteViewHolder holder, UsersFragment.OnItemImageBtnClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public static View.OnClickListener create(InviteViewHolder holder, UsersFragment.OnItemImageBtnClickListener listener) {
        return new TextButtonClickListener(holder, listener);
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time, so it follows moves made after binding; an unbound
        // holder gives -1.
        listener.onClick(holder.getAdapterPosition());
    }
}
