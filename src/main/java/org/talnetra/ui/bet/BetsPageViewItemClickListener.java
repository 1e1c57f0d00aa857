package org.talnetra.ui.bet;

import android.view.View;

import org.talnetra.ui.util.OnItemClickListener;

/**
 * Binds a BetViewHolder to an item listener. A click reports the holder's current adapter
 * position to the listener.
 */
final class BetsPageViewItemClickListener implements View.OnClickListener {
  private final BetsPageAdapter.BetViewHolder holder;

  private final OnItemClickListener listener;

  private BetsPageViewItemClickListener(BetsPageAdapter.BetViewHolder holder,
      OnItemClickListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  public static View.OnClickListener create(BetsPageAdapter.BetViewHolder holder,
      OnItemClickListener listener) {
    return new BetsPageViewItemClickListener(holder, listener);
  }

  @Override
  public void onClick(View view) {
    listener.onItemClick(holder.getAdapterPosition());
  }
}
