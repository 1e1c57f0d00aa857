/*
 * Drives the friend-invite row from user.getFriend(). A null value shows the invite text, a
 * visible image button and clickable buttons wired to the Friend listeners. Any other value shows
 * the pending text, hides the image button and removes both click handlers.
 */
package org.talnetra.ui.profile.users;

import android.view.View;

import butterknife.ButterKnife;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import org.talnetra.R;
import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.profile.UsersFragment;
import org.talnetra.ui.util.ImageLoader;

public class InviteToFriendViewHolder extends InviteViewHolder {

    public InviteToFriendViewHolder(View itemView, FlexibleAdapter flexibleAdapter, ImageLoader imageLoader) {
        super(itemView, flexibleAdapter, imageLoader);
        ButterKnife.bind(this, itemView);
    }

    @Override
    void bind(User user) {
        super.bind(user);
        if(user.getFriend() != null) {
            textBtn.setText(R.string.invitation_pending);
            textBtn.setClickable(false);
            imageBtn.setClickable(false);
            imageBtn.setVisibility(View.GONE);
        } else {
            textBtn.setText(R.string.invite);
            textBtn.setClickable(true);
            imageBtn.setClickable(true);
            imageBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void bindImageButtonListener(UsersFragment.OnItemImageBtnClickListener imageBtnListener) {
        // This reads the user stored by bind, so bind must run first. Setting null handlers stops
        // a recycled row, last bound to a user without a friend value, from still firing invites.
        if(user.getFriend() == null) {
            imageBtn.setOnClickListener(FriendImageClickListener.create(this, imageBtnListener));
            textBtn.setOnClickListener(FriendTextClickListener.create(this, imageBtnListener));
        } else {
            imageBtn.setOnClickListener(null);
            textBtn.setOnClickListener(null);
        }
    }
}
