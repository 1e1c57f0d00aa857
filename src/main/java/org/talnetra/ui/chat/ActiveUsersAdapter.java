/*
 * Shows each user as a row with first name and avatar. setData copies the given list, so later
 * edits to the caller's list are not shown until setData runs again. Taps go to a listener that is
 * set separately.
 */
package org.talnetra.ui.chat;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.talnetra.R;
import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnGenericItemClickListener;

/**
 * Horizontal strip of friends who are online on the chat screen. A tap hands the user to the click
 * listener.
 */
public class ActiveUsersAdapter extends RecyclerView.Adapter<ActiveUsersAdapter.ActiveUserViewHolder> {

    private final ImageLoader imageLoader;
    /**
     * Only setData changes this list, and adapter positions index into it.
     */
    private final List<User> users = new ArrayList<>();
    private OnGenericItemClickListener<User> clickListener;

    @Inject
    public ActiveUsersAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public ActiveUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chat_active_user_item, parent, false);
        return new ActiveUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ActiveUserViewHolder holder, int position) {
        User user = users.get(position);

        // TextUtils.isEmpty covers both null and empty, so a recycled row never keeps its previous
        // name.
        holder.tvName.setText(TextUtils.isEmpty(user.getFirstName()) ? "" : user.getFirstName());
        imageLoader.load(holder.itemView.getContext(), user.getAvatarUrl(), holder.civAvatar,
                R.drawable.default_avatar);

        // The position is read at click time, so a tap follows the current list.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION means the row was removed or the data changed before layout, so such a
            // tap is dropped. Taps made before a listener is set are also dropped.
            if (clickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                clickListener.onItemClick(users.get(adapterPosition));
            }
        });
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * The listener is read on each tap, so replacing it also affects rows already bound.
     */
    public void setOnClickListener(OnGenericItemClickListener<User> listener) {
        this.clickListener = listener;
    }

    /**
     * Replaces the shown users with a copy of the given list.
     */
    public void setData(List<User> users) {
        // users must not be null: addAll would throw after the clear, leaving the list empty with
        // no redraw.
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    static class ActiveUserViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_user_avatar)
        CircleImageView civAvatar;
        @BindView(R.id.tv_user_name)
        TextView tvName;

        ActiveUserViewHolder(View view) {
            super(view);
            // Finds the avatar and name views once per holder; onBindViewHolder refills them each
            // time the holder is reused.
            ButterKnife.bind(this, view);
        }
    }
}
