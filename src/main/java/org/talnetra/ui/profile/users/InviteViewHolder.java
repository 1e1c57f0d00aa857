/*
 * Base row holder for the user lists. It holds the five views of user_list_item, the user last
 * bound and the image loader. bind fills the names and avatar and records the user; the listener
 * methods then read that user to decide which handlers to attach, so bind must run first on every
 * rebind. This constructor binds no views: InviteToBetViewHolder and InviteToFriendViewHolder call
 * ButterKnife.bind after super.
 */
package org.talnetra.ui.profile.users;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.viewholders.FlexibleViewHolder;

import org.talnetra.R;
import org.talnetra.model.domain.entity.User;
import org.talnetra.ui.profile.UsersFragment;
import org.talnetra.ui.util.ImageLoader;
import org.talnetra.ui.util.OnItemClickListener;

public class InviteViewHolder extends FlexibleViewHolder {
    @BindView(R.id.civ_avatar) CircleImageView avatar;
    @BindView(R.id.friend_name)
    TextView name;
    @BindView(R.id.friend_surname)
    TextView surname;
    @BindView(R.id.right_text)
    TextView textBtn;
    @BindView(R.id.right_image)
    ImageView imageBtn;

    /**
     * Null until the first bind; bindImageButtonListener and setOnCancelInvitationClickListener
     * dereference it.
     */
    protected User user;
    protected ImageLoader imageLoader;

    public InviteViewHolder(View itemView, FlexibleAdapter flexibleAdapter, ImageLoader imageLoader) {
        super(itemView, flexibleAdapter);
        this.imageLoader = imageLoader;
    }

    void bind(User user) {
        this.user = user;
        // A null or empty name clears the text the view already holds.
        if (!TextUtils.isEmpty(user.getFirstName()))
            name.setText(user.getFirstName());
        else
            name.setText("");
        if (!TextUtils.isEmpty(user.getLastName()))
            surname.setText(user.getLastName());
        else
            surname.setText("");

        imageLoader.load(itemView.getContext(), user.getAvatarUrl(), avatar, R.drawable.default_avatar);
    }

    void bindItemClickListener(OnItemClickListener listener) {
        // A fresh handler is set on each bind, replacing the one a recycled row had; the position
        // is taken at click time.
        itemView.setOnClickListener(ItemClickListener.create(this, listener));
    }

    void bindImageButtonListener(UsersFragment.OnItemImageBtnClickListener imageBtnListener) {
        // Handlers are set only when attendance is null; otherwise the buttons keep whatever
        // handlers they already had.
        if(user.getAttendance() == null) {
            imageBtn.setOnClickListener(ImageButtonClickListener.create(this, imageBtnListener));
            textBtn.setOnClickListener(TextButtonClickListener.create(this, imageBtnListener));
        }
    }

    public void setOnCancelInvitationClickListener(UsersFragment.OnCancelInvitationClickListener listener) {
        // The literal comes first, so a null attendance is simply not pending.
        if("pending".equals(user.getAttendance())) {
            imageBtn.setOnClickListener(CancelImageClickListener.create(this, listener));
            textBtn.setOnClickListener(CancelTextClickListener.create(this, listener));
        }
    }
}
