package org.talnetra.ui.bet;

import android.view.View;

/**
 * Binds one view holder to an invitation listener. A click reports the holder's current adapter
 * position to onAcceptClick.
 */
final class BetItemAcceptClickListener implements View.OnClickListener {
  private final BetItemViewHolder holder;

  private final BetsPageFragment.OnInvitationActionListener listener;

  private BetItemAcceptClickListener(BetItemViewHolder holder,
      BetsPageFragment.OnInvitationActionListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  public static View.OnClickListener create(BetItemViewHolder holder,
      BetsPageFragment.OnInvitationActionListener listener) {
    return new BetItemAcceptClickListener(holder, listener);
  }

  @Override
  public void onClick(View view) {
    listener.onAcceptClick(holder.getAdapterPosition());
  }
}
