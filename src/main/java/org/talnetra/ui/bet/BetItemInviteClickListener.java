package org.talnetra.ui.bet;

import android.view.View;

/**
 * Binds one view holder to an invite listener. A click reports the holder's current adapter
 * position to the listener.
 */
final class BetItemInviteClickListener implements View.OnClickListener {
  private final BetItemViewHolder holder;

  private final BetsPageFragment.OnInviteClickListener listener;

  private BetItemInviteClickListener(BetItemViewHolder holder,
      BetsPageFragment.OnInviteClickListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  public static View.OnClickListener create(BetItemViewHolder holder,
      BetsPageFragment.OnInviteClickListener listener) {
    return new BetItemInviteClickListener(holder, listener);
  }

  @Override
  public void onClick(View view) {
    listener.onClick(holder.getAdapterPosition());
  }
}
