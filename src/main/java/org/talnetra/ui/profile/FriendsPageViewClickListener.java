/*
 * Turns a tap on a friend row into an OnItemClickListener position callback. create pairs the
 * holder with the listener once, and the position is looked up again on every click.
 */
package org.talnetra.ui.profile;

import android.view.View;

import org.talnetra.ui.util.OnItemClickListener;

/**
 * Whole-row click handler. It passes the holder's adapter position, read at click time, to the
 * listener.
 */
final class FriendsPageViewClickListener implements View.OnClickListener {
  private final FriendsPageRvAdapter.FriendViewHolder holder;

  private final OnItemClickListener listener;

  private FriendsPageViewClickListener(FriendsPageRvAdapter.FriendViewHolder holder, OnItemClickListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  public static View.OnClickListener create(FriendsPageRvAdapter.FriendViewHolder holder, OnItemClickListener listener) {
    return new FriendsPageViewClickListener(holder, listener);
  }

  @Override
  public void onClick(View view) {
    // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being removed,
    // so the listener may receive -1.
    listener.onItemClick(holder.getAdapterPosition());
  }
}
