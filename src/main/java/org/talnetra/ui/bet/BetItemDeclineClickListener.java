package org.talnetra.ui.bet;

import android.view.View;

/**
 * Binds one view holder to an invitation listener. A click reports the holder's current adapter
 * position to onRefuseClick. Decline is split from accept.
 */
final class BetItemDeclineClickListener implements View.OnClickListener {
  private final BetItemViewHolder holder;

  private final BetsPageFragment.OnInvitationActionListener listener;

  private BetItemDeclineClickListener(BetItemViewHolder holder,
      BetsPageFragment.OnInvitationActionListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  public static View.OnClickListener create(BetItemViewHolder holder,
      BetsPageFragment.OnInvitationActionListener listener) {
    return new BetItemDeclineClickListener(holder, listener);
  }

  @Override
  public void onClick(View view) {
    listener.onRefuseClick(holder.getAdapterPosition());
  }
}
