/*
 * Base holder for a friend row. It binds the avatar, first-name and last-name views, fills them
 * from a User, and sends row clicks to an item listener with the adapter position. Subclasses add
 * their own views and keep this binding.
 */
package org.talnetra.ui.profile.friends;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import org.talnetra.R;
import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnItemClickListener;

public class FriendViewHolder extends FlexibleViewHolder {
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_friend_name)
    TextView tvName;
    @BindView(R.id.tv_friend_surname)
    TextView tvSurname;

    User user;
    protected ImageLoader imageLoader;
    public FriendViewHolder(View itemView, FlexibleAdapter adapter, ImageLoader imageLoader) {
        super(itemView, adapter);
        this.imageLoader = imageLoader;
        // ButterKnife picks the binding class from the runtime class, so a
        // FriendInvitationViewHolder gets its own binding, which also fills tvAccept and tvRefuse.
        ButterKnife.bind(this, itemView);
    }

    void bindUser(User user) {
        this.user = user;
        // An empty or null name clears the view's text.
        if (!TextUtils.isEmpty(user.getFirstName())) {
            tvName.setText(user.getFirstName());
        } else {
            // Setting the text even when there is no name matters because holders are reused, and
            // a previous user's name would otherwise stay on screen.
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(user.getLastName())) {
            tvSurname.setText(user.getLastName());
        } else {
            tvSurname.setText("");
        }
        imageLoader.load(itemView.getContext(), user.getAvatarUrl(), civAvatar, R.drawable.default_avatar);
    }

    void bindClickListener(OnItemClickListener listener) {
        itemView.setOnClickListener(FriendViewHolderClickListener.create(this, listener));
    }
}
