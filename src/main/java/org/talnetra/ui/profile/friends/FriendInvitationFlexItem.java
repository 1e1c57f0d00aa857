/*
 * FlexibleAdapter item for a pending friend invitation that reuses the friend row layout and
 * holder and adds accept and refuse text views. bindViewHolder gives the holder the user, then the
 * row-click listener, then the invitation action listener. The holder shows both buttons whenever
 * a user is bound and wires each button to a listener built from the holder and the action
 * listener. As in FriendFlexItem, equality rests on the user's id.
 */
package org.talnetra.ui.profile.friends;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import java.util.List;

import org.talnetra.R;
import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.profile.FriendsPageFragment;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnItemClickListener;

public class FriendInvitationFlexItem extends AbstractFlexibleItem<FriendInvitationFlexItem.FriendInvitationViewHolder> {

    private final FriendsPageFragment.OnFriendInviteActionListener inviteListener;
    private final OnItemClickListener clickListener;
    private final ImageLoader imageLoader;
    private final User user;

    public FriendInvitationFlexItem(User user, ImageLoader imageLoader, OnItemClickListener clickListener,
                                    FriendsPageFragment.OnFriendInviteActionListener inviteListener) {
        this.user = user;
        this.imageLoader = imageLoader;
        this.clickListener = clickListener;
        this.inviteListener = inviteListener;
    }

    @Override
    public int hashCode() {
        return user.hashCode();
    }

    @Override
    public int getLayoutRes() {
        // Same layout as FriendFlexItem, so it must contain tv_accept_invitation and
        // tv_refuse_invitation or binding the invitation holder throws.
        return R.layout.friends_list_item;
    }

    @Override
    public FriendInvitationViewHolder createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater,
                                                       ViewGroup parent) {
        return new FriendInvitationViewHolder(inflater.inflate(getLayoutRes(), parent, false), adapter, imageLoader);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, FriendInvitationViewHolder holder, int position, List payloads) {
        holder.bindUser(user);
        holder.bindClickListener(clickListener);
        holder.bindInviteListener(inviteListener);
    }

    @Override
    public boolean equals(Object inObject) {
        boolean result = false;
        if (inObject instanceof FriendInvitationFlexItem) {
            FriendInvitationFlexItem inItem = (FriendInvitationFlexItem) inObject;
            result = (user.getId().equals(inItem.user.getId()));
        }
        return result;
    }

    /**
     * Inner and non-static, so each holder keeps a reference to the item whose createViewHolder
     * made it.
     */
    class FriendInvitationViewHolder extends FriendViewHolder {

        @BindView(R.id.tv_accept_invitation)
        TextView tvAccept;
        @BindView(R.id.tv_refuse_invitation)
        TextView tvRefuse;

        public FriendInvitationViewHolder(View itemView, FlexibleAdapter adapter, ImageLoader imageLoader) {
            super(itemView, adapter, imageLoader);
        }

        @Override
        void bindUser(User user) {
            super.bindUser(user);
            // Visibility is set on every bind, so a reused view always shows both buttons.
            tvAccept.setVisibility(View.VISIBLE);
            tvRefuse.setVisibility(View.VISIBLE);
        }

        /**
         * New listeners are made on each bind and replace the previous ones; each captures this
         * holder and the given action listener.
         */
        void bindInviteListener(FriendsPageFragment.OnFriendInviteActionListener listener) {
            tvAccept.setOnClickListener(AcceptInvitationClickListener.create(this, listener));
            tvRefuse.setOnClickListener(RefuseInvitationClickListener.create(this, listener));
        }
    }
}
