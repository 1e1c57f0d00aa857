package org.talnetra.ui.bet;

import android.view.View;

/**
 * Binds a BetViewHolder to an invite listener. A click reports the holder's current adapter
 * position to the listener.
 */
final class BetsPageViewInviteClickListener implements View.OnClickListener {
  private final BetsPageAdapter.BetViewHolder holder;

  private final BetsPageFragment.OnInviteClickListener listener;

  private BetsPageViewInviteClickListener(BetsPageAdapter.BetViewHolder holder,
      BetsPageFragment.OnInviteClickListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  public static View.OnClickListener create(BetsPageAdapter.BetViewHolder holder,
      BetsPageFragment.OnInviteClickListener listener) {
    return new BetsPageViewInviteClickListener(holder, listener);
  }

  @Override
  public void onClick(View view) {
    listener.onClick(holder.getAdapterPosition());
  }
}
