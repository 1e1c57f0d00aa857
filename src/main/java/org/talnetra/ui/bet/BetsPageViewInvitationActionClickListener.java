package org.talnetra.ui.bet;

import android.view.View;

/**
 * Binds an InvitationBetViewHolder to an invitation listener. A click calls
 * holder.onBetInvitationAction, with that listener and the clicked view, for every action view.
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
    holder.onBetInvitationAction(listener, view);
  }
}
