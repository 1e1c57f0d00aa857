/*
 * FlexibleAdapter item that shows one User as a friends_list_item row. createViewHolder builds a
 * FriendViewHolder with the shared image loader. bindViewHolder fills that holder with the user
 * and the click listener and remembers it, so getAvatarDrawable can read it later. The adapter
 * tells items apart by the user's id.
 */
package org.talnetra.ui.profile.friends;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import org.talnetra.R;
import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnItemClickListener;

public class FriendFlexItem extends AbstractFlexibleItem<FriendViewHolder> {
    private final User user;
    private final ImageLoader imageLoader;
    private final OnItemClickListener clickListener;
    /**
     * Set on each bind and null until the first bindViewHolder call.
     */
    private FriendViewHolder viewHolder;

    public FriendFlexItem(User user, ImageLoader imageLoader, OnItemClickListener clickListener) {
        this.user = user;
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
    }

    @Override
    public int hashCode() {
        return user.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.friends_list_item;
    }

    @Override
    public FriendViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        return new FriendViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter, imageLoader);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FriendViewHolder holder, int position, List payloads) {
        viewHolder = holder;
        holder.bindUser(user);
        holder.bindClickListener(clickListener);
    }

    /**
     * Items whose users have the same id are equal even if other user fields differ; anything that
     * is not a FriendFlexItem, null included, is unequal.
     */
    @Override
    public boolean equals(Object inObject) {
        boolean result = false;
        if (inObject instanceof FriendFlexItem) {
            FriendFlexItem inItem = (FriendFlexItem) inObject;
            result = (user.getId().equals(inItem.user.getId()));
        }
        return result;
    }

    public User getUser() {
        return user;
    }

    /**
     * Returns the drawable now held by the avatar view of the last bound holder; calling it before
     * any bind throws NullPointerException.
     */
    public Drawable getAvatarDrawable() {
        return viewHolder.civAvatar.getDrawable();
    }
}
