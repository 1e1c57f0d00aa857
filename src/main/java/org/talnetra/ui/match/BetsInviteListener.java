/*
 * Turns the bets page's invite callback into a call on the match bets fragment: each clicked
 * position goes unchanged to openBetUsers, and the listener holds no other state.
 */
package org.talnetra.ui.match;

import org.talnetra.ui.bet.BetsPageFragment;

final class BetsInviteListener implements BetsPageFragment.OnInviteClickListener {
  private final MatchBetsFragment fragment;

  private BetsInviteListener(MatchBetsFragment fragment) {
    this.fragment = fragment;
  }

  public static BetsPageFragment.OnInviteClickListener create(MatchBetsFragment fragment) {
    return new BetsInviteListener(fragment);
  }

  @Override
  public void onClick(int position) {
    fragment.openBetUsers(position);
  }
}
