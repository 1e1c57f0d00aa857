package org.talnetra.ui.bet;

import android.view.View;

/**
 * Binds an InvitationBetViewHolder to an invitation listener. A click on the refuse view reports
 * the holder's current adapter position to onRefuseClick, as the holder's own listener does.
 */
final class BetsPageViewInvitationActionClickListener implements View.OnClickListener {
  private final BetsPageAdapter.InvitationBetViewHolder holder;

  private final BetsPageFragment.OnInvitationActionListener listener;

  private BetsPageViewInvitationActionClickListener(BetsPageAdapter.InvitationBetViewHolder holder,
      BetsPageFragment.OnInvitationActionListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  public static View.OnClickListener create(BetsPageAdapter.InvitationBetViewHolder holder,
      BetsPageFragment.OnInvitationActionListener listener) {
    return new BetsPageViewInvitationActionClickListener(holder, listener);
  }

  @Override
  public void onClick(View view) {
    listener.onRefuseClick(holder.getAdapterPosition());
  }
}
