/*
 * Shows one user in the invite-to-friends list, using user_list_item and an
 * InviteToFriendViewHolder. Each bind pushes the user, the row-click callback and the invite
 * callback into the holder. Items compare equal by user id.
 */
package org.talnetra.ui.profile.users;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import org.talnetra.R;
import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.profile.UsersFragment;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnItemClickListener;

public class InviteToFriendsFlexItem extends AbstractFlexibleItem<InviteToFriendViewHolder> {

    private final User user;
    private final ImageLoader imageLoader;
    private final OnItemClickListener itemClickListener;
    private final UsersFragment.OnItemImageBtnClickListener imageBtnListener;

    public InviteToFriendsFlexItem(User user, ImageLoader imageLoader, OnItemClickListener itemClickListener, UsersFragment.OnItemImageBtnClickListener imageBtnListener) {
        this.user = user;
        this.imageLoader = imageLoader;
        this.itemClickListener = itemClickListener;
        this.imageBtnListener = imageBtnListener;
    }


    @Override
    public int hashCode() {
        return user.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.user_list_item;
    }

    @Override
    public InviteToFriendViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // Same layout as InviteToBetFlexItem; the holder receives only the image loader, and the
        // callbacks arrive in bindViewHolder.
        return new InviteToFriendViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter, imageLoader);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, InviteToFriendViewHolder holder, int position, List payloads) {
        // bind stores the user that bindImageButtonListener then reads to attach or clear
        // handlers, so it must stay before that call.
        holder.bind(user);
        holder.bindItemClickListener(itemClickListener);
        holder.bindImageButtonListener(imageBtnListener);
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof InviteToFriendsFlexItem) {
            InviteToFriendsFlexItem userItem = (InviteToFriendsFlexItem) inObject;
            // Two items holding different User objects with the same id are equal; an item of any
            // other class, including InviteToBetFlexItem, never is.
            return user.getId().equals(userItem.user.getId());
        }
        return false;
    }
}
