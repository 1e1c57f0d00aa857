/*
 * Shows users as rows with a name, surname, avatar and a right-hand text button and image button,
 * in one of two invitation modes fixed when the adapter is built. The adapter owns the user list
 * and the three listeners. onBindViewHolder passes the user at a position to the holder's bind,
 * which stores it, and only then attaches the listeners, because the holders read that stored user
 * to decide which buttons respond. setData replaces the whole list, and updateUser swaps a single
 * row in place.
 */
package org.talnetra.ui.profile;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.LinkedList;
import java.util.List;

import org.talnetra.R;
import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnItemClickListener;

public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.InviteViewHolder> {
    /**
     * The adapter keeps its own list: setData copies the rows in, so later changes to the caller's
     * list do not reach the adapter.
     */
    private final LinkedList<User> users;
    /**
     * Set once in the constructor: 0 builds friend-invite holders and 1 builds bet-invite holders.
     */
    private int viewType;
    private final ImageLoader imageLoader;
    private OnItemClickListener itemClickListener;
    private UsersFragment.OnItemImageBtnClickListener imageBtnClickListener;
    private UsersFragment.OnCancelInvitationClickListener cancelInvitationClickListener;

    public UsersAdapter(ImageLoader imageLoader, int viewType) {
        this.viewType = viewType;
        this.imageLoader = imageLoader;
        users = new LinkedList<>();
    }

    @Override
    public InviteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_list_item, parent, false);
        InviteViewHolder holder;
        // The switch reads the field, not the viewType argument, so every row in one adapter gets
        // the same holder type. For example, an adapter built with 1 creates only
        // BetInviteViewHolder rows, and a value other than 0 or 1 throws on the first row.
        switch (this.viewType) {
            case 0:
                holder = new FriendInviteViewHolder(view, imageLoader);
                break;
            case 1:
                holder = new BetInviteViewHolder(view, imageLoader);
                break;
            default:
                throw new RuntimeException("Wrong invite type");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(InviteViewHolder holder, int position) {
        holder.bind(users.get(position)); // first bind data
        // The listener setters read holder.user, so calling them before bind would use the
        // previous row's user, or a null user on a fresh holder.
        holder.setItemClickListener(itemClickListener); // then set listeners
        holder.setImageBtnClickListener(imageBtnClickListener);
        holder.setCancelInvitationClickListener(cancelInvitationClickListener);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Clears and refills the list, then redraws every row. A null argument throws from addAll
     * after the old rows are already gone.
     */
    public void setData(List<User> users) {
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void setOnItemImageBtnClickListener(UsersFragment.OnItemImageBtnClickListener onItemImageBtnClickListener) {
        this.imageBtnClickListener = onItemImageBtnClickListener;
    }

    /**
     * Replaces the row at position and redraws only that row. position must lie in
     * 0..getItemCount()-1, otherwise remove throws before anything changes.
     */
    public void updateUser(User updatedUser, int position) {
        users.remove(position);
        users.add(position, updatedUser);
        notifyItemChanged(position);
    }

    public void setOnCancelInvitationClickListener(UsersFragment.OnCancelInvitationClickListener onCancelInvitationClickListener) {
        this.cancelInvitationClickListener = onCancelInvitationClickListener;
    }

    /**
     * Row for inviting a user to a bet. bind colours both buttons mainCyan and uses the user's
     * attendance to choose between an active invite button and a read-only status label.
     */
    private static class BetInviteViewHolder extends InviteViewHolder {

        public BetInviteViewHolder(View itemView, ImageLoader imageLoader) {
            super(itemView, imageLoader);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(User user) {
            super.bind(user);
            applyAccentColor();
            // A non-null attendance turns the row into a status label: both buttons stop
            // responding and the image is hidden. An attendance other than pending, confirmed or
            // rejected leaves the text as it was.
            if (user.getAttendance() != null) {
                textBtn.setClickable(false);
                imageBtn.setVisibility(View.GONE);
                imageBtn.setClickable(false);
                if ("pending".equals(user.getAttendance())) {
                    textBtn.setText(R.string.invitation_pending);
                } else if ("confirmed".equals(user.getAttendance())) {
                    textBtn.setText(R.string.user_accept_invitation);
                } else if ("rejected".equals(user.getAttendance())) {
                    textBtn.setText(R.string.user_reject_invitation);
                }
            } else {
                // The buttons must be re-enabled here, because a recycled holder may come from a
                // row where they were turned off.
                showInviteButton();
                textBtn.setText(R.string.invite);
            }
        }

        private void showInviteButton() {
            textBtn.setClickable(true);
            imageBtn.setVisibility(View.VISIBLE);
            imageBtn.setClickable(true);
        }

        private void applyAccentColor() {
            textBtn.setTextColor(itemView.getContext().getResources().getColor(R.color.mainCyan));
            imageBtn.setColorFilter(itemView.getContext().getResources().getColor(R.color.mainCyan));
        }
    }

    /**
     * Row for inviting a user to friends. A non-null getFriend is shown as a pending label with
     * inactive buttons; otherwise both invite buttons are active.
     */
    static class FriendInviteViewHolder extends InviteViewHolder {

        public FriendInviteViewHolder(View itemView, ImageLoader imageLoader) {
            super(itemView, imageLoader);
            ButterKnife.bind(this, itemView);
        }

        @Override
        void bind(User user) {
            super.bind(user);
            if (user.getFriend() != null) {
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
        void setImageBtnClickListener(final UsersFragment.OnItemImageBtnClickListener listener) {
            if (user.getFriend() == null) {
                imageBtn.setOnClickListener(UserItemImageClickListener.create(this, listener));
                textBtn.setOnClickListener(UserItemCancelClickListener.create(this, listener));
            } else {
                imageBtn.setOnClickListener(null);
                textBtn.setOnClickListener(null);
            }
        }

        // Click handlers invoked by the listener classes created above
        static void onImageBtnClick(FriendInviteViewHolder holder, UsersFragment.OnItemImageBtnClickListener listener, View view) {
            // Both buttons report the same adapter position to the same listener, so the receiver
            // cannot tell an image tap from a text tap.
            listener.onClick(holder.getAdapterPosition());
        }

        static void onTextBtnClick(FriendInviteViewHolder holder, UsersFragment.OnItemImageBtnClickListener listener, View view) {
            listener.onClick(holder.getAdapterPosition());
        }
    }

    static class InviteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.friend_name) TextView name;
        @BindView(R.id.friend_surname) TextView surname;
        @BindView(R.id.civ_avatar)
        CircleImageView avatar;
        @BindView(R.id.right_text) TextView textBtn;
        @BindView(R.id.right_image) ImageView imageBtn;
        protected final ImageLoader imageLoader;
        /**
         * Set by bind. It is null until the first bind, so the listener setters that read it must
         * not run before then.
         */
        protected User user;

        public InviteViewHolder(View itemView, ImageLoader imageLoader) {
            super(itemView);
            this.imageLoader = imageLoader;
        }

        void bind(User user) {
            this.user = user;
            // An empty first or last name clears the view, so a recycled row does not keep the
            // earlier user's name.
            if (!TextUtils.isEmpty(user.getFirstName())) {
                name.setText(user.getFirstName());
            } else {
                name.setText("");
            }
            if (!TextUtils.isEmpty(user.getLastName())) {
                surname.setText(user.getLastName());
            } else {
                surname.setText("");
            }
            imageLoader.load(itemView.getContext(), user.getAvatarUrl(), avatar, R.drawable.default_avatar);
        }

        // Click handlers invoked by the listener classes created below
        static void onItemViewClick(InviteViewHolder holder, OnItemClickListener listener, View view) {
            listener.onItemClick(holder.getAdapterPosition());
        }

        /**
         * setOnClickListener replaces any earlier listener on the item view, so rebinding a
         * recycled row does not add a second one.
         */
        void setItemClickListener(final OnItemClickListener listener) {
            itemView.setOnClickListener(InviteHolderClickListener.create(this, listener));
        }

        void setImageBtnClickListener(final UsersFragment.OnItemImageBtnClickListener listener) {
            // Listeners are attached only while attendance is null. For other users the buttons
            // keep whatever listeners they already had, and bind has already made them
            // non-clickable.
            if (user.getAttendance() == null) {
                imageBtn.setOnClickListener(InviteHolderImageClickListener.create(this, listener));
                textBtn.setOnClickListener(InviteHolderCancelClickListener.create(this, listener));
            }
        }

        static void onInviteImageBtnClick(InviteViewHolder holder, UsersFragment.OnItemImageBtnClickListener listener, View view) {
            listener.onClick(holder.getAdapterPosition());
        }

        static void onInviteTextBtnClick(InviteViewHolder holder, UsersFragment.OnItemImageBtnClickListener listener, View view) {
            listener.onClick(holder.getAdapterPosition());
        }

        public void setCancelInvitationClickListener(final UsersFragment.OnCancelInvitationClickListener listener) {
            if ("pending".equals(user.getAttendance())) {
            }
        }
    }
}
