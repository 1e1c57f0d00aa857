package org.talnetra.ui.bet;

import android.view.View;

import org.talnetra.ui.util.OnItemClickListener;

/**
 * Binds one view holder to an item listener. A click reports the holder's current adapter
 * position to the listener.
 */
final class BetItemItemClickListener implements View.OnClickListener {
  private final BetItemViewHolder holder;

  private final OnItemClickListener listener;

  private BetItemItemClickListener(BetItemViewHolder holder, OnItemClickListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  public static View.OnClickListener create(BetItemViewHolder holder, OnItemClickListener listener) {
    return new BetItemItemClickListener(holder, listener);
  }

  @Override
  public void onClick(View view) {
    listener.onItemClick(holder.getAdapterPosition());
  }
}
