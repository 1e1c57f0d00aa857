/*
 * Shows one user in the invite-to-bet list. createViewHolder inflates user_list_item into an
 * InviteToBetViewHolder, and each bindViewHolder hands that holder the user and three callbacks:
 * one for the row, one for inviting and one for cancelling. Items are equal when their users share
 * an id.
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

public class InviteToBetFlexItem extends AbstractFlexibleItem<InviteToBetViewHolder> {

    private final User user;
    private final ImageLoader imageLoader;
    private final OnItemClickListener itemClickListener;
    private final UsersFragment.OnItemImageBtnClickListener imageBtnListener;
    private final UsersFragment.OnCancelInvitationClickListener cancelInvitationListener;

    public InviteToBetFlexItem(User user, ImageLoader imageLoader, OnItemClickListener itemClickListener, UsersFragment.OnItemImageBtnClickListener imageBtnListener, UsersFragment.OnCancelInvitationClickListener cancelInvitationListener) {
        this.user = user;
        this.imageBtnListener = imageBtnListener;
        this.imageLoader = imageLoader;
        this.itemClickListener = itemClickListener;
        this.cancelInvitationListener = cancelInvitationListener;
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
    public InviteToBetViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        // Only the image loader goes to the holder here; the callbacks are delivered on every
        // bind, because a recycled holder may show a different item.
        return new InviteToBetViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter, imageLoader);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, InviteToBetViewHolder holder, int position, List payloads) {
        // bind has to come first: it stores the user that the next calls read when choosing
        // listeners. Otherwise they would act on the previous row's user, or on null the first
        // time.
        holder.bind(user);
        holder.bindImageButtonListener(imageBtnListener);
        holder.bindItemClickListener(itemClickListener);
        // For pending attendance, the image-button call above attaches nothing, so this call sets
        // the only handlers on both buttons.
        holder.setOnCancelInvitationClickListener(cancelInvitationListener);
    }

    @Override
    public boolean equals(Object inObject) {
        if (inObject instanceof InviteToBetFlexItem) {
            InviteToBetFlexItem userItem = (InviteToBetFlexItem) inObject;
            return user.getId().equals(userItem.user.getId());
        }
        return false;
    }

}
