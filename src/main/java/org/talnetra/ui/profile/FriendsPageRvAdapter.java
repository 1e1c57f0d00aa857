/*
 * Shows a list of users in a RecyclerView, with one row layout for every category. pageCategory
 * fixes the holder type for the adapter's whole lifetime: 1 creates invitation holders with accept
 * and refuse actions, and any other value creates plain friend holders. setData replaces the whole
 * list and refreshes every row. Both listener setters must be called before rows are bound,
 * because binding passes the listeners straight into click handlers. Holders keep their bound user
 * so the invite click lambdas can report it.
 */
package org.talnetra.ui.profile;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class FriendsPageRvAdapter extends RecyclerView.Adapter<FriendsPageRvAdapter.FriendViewHolder> {

  private final LinkedList<User> items;
  private final ImageLoader imageLoader;
  private final int pageCategory;
  private OnItemClickListener onItemClickListener;
  private FriendsPageFragment.OnFriendInviteActionListener inviteActionListener;

  public FriendsPageRvAdapter(int pageCategory, ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
    this.items = new LinkedList<>();
    this.pageCategory = pageCategory;
    setHasStableIds(false);
  }

  @Override
  public FriendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.friends_list_item, parent, false);

    // The literal 1 is compared directly. Any other category gets a plain holder, which
    // onBindViewHolder then fills only when the category is 0.
    return pageCategory == 1 ?
            new FriendInvitationHolder(view, imageLoader) :
            new FriendViewHolder(view, imageLoader);
  }

  @Override
  public void onBindViewHolder(FriendViewHolder holder, int position) {
    // A category other than 0 or 1 binds nothing here.
    if (pageCategory == 0) {
      holder.bind(items.get(position));
      holder.bindItemClick(onItemClickListener);
    } else if (pageCategory == 1) {
      // The cast holds because onCreateViewHolder creates a FriendInvitationHolder whenever the
      // category is 1.
      FriendInvitationHolder invitationHolder = (FriendInvitationHolder) holder;
      invitationHolder.bind(items.get(position));
      invitationHolder.bindItemClick(onItemClickListener);
      invitationHolder.bindInviteListeners(inviteActionListener);
    }
  }



  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Copies the given users into the internal list, so later changes to the caller's list are not
   * seen; notifyDataSetChanged redraws every row.
   */
  public void setData(List<User> invitingUsers) {
    items.clear();
    items.addAll(invitingUsers);
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public void setOnFriendInviteActionListener(FriendsPageFragment.OnFriendInviteActionListener onFriendInviteActionListener) {

    this.inviteActionListener = onFriendInviteActionListener;
  }

  static class FriendViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_friend_name)
    TextView tvName;
    @BindView(R.id.tv_friend_surname)
    TextView tvSurname;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    /**
     * The last bound user. The invite click lambdas read it when tapped, not when bound, so a
     * recycled holder reports its current user.
     */
    User user;

    protected ImageLoader imageLoader;

    FriendViewHolder(View itemView, ImageLoader imageLoader) {
      super(itemView);
      this.imageLoader = imageLoader;
      ButterKnife.bind(this, itemView);
    }

    void bind(User user) {
      this.user = user;
      // TextUtils.isEmpty covers both null and "", and in that case the text is cleared so a
      // recycled row does not keep the previous user's name.
      if (!TextUtils.isEmpty(user.getFirstName())) {
        tvName.setText(user.getFirstName());
      } else {
        tvName.setText("");
      }

      if (!TextUtils.isEmpty(user.getLastName())) {
        tvSurname.setText(user.getLastName());
      } else {
        tvSurname.setText("");
      }

      imageLoader.load(itemView.getContext(), user.getAvatarUrl(), civAvatar, R.drawable
              .default_avatar);
    }

    void bindItemClick(OnItemClickListener listener) {
      // getAdapterPosition is read at click time, so the reported position follows moves, and it
      // can be RecyclerView.NO_POSITION (-1) while the row is being removed. A null listener makes
      // the click throw.
      itemView.setOnClickListener(v -> listener.onItemClick(getAdapterPosition()));
    }

  }

  static class FriendInvitationHolder extends FriendViewHolder {

    @BindView(R.id.tv_accept_invitation)
    TextView tvAccept;
    @BindView(R.id.tv_refuse_invitation)
    TextView tvRefuse;

    FriendInvitationHolder(View itemView, ImageLoader imageLoader) {
      super(itemView, imageLoader);
    }

    @Override
    void bind(User user) {
      super.bind(user);
      // Every invitation row shows both actions; plain holders never touch these views, so their
      // rows keep the layout's setting.
      tvAccept.setVisibility(View.VISIBLE);
      tvRefuse.setVisibility(View.VISIBLE);
    }

    /**
     * The listener is captured at bind time, while user is read only when the view is tapped.
     */
    void bindInviteListeners(FriendsPageFragment.OnFriendInviteActionListener listener) {
      tvAccept.setOnClickListener(v -> listener.accepted(user));
      tvRefuse.setOnClickListener(v -> listener.refused(user));
    }
  }
}
