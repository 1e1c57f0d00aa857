/*
 * Forwards every item click to the match bets fragment by passing the clicked position unchanged
 * to openBetDetails; the listener keeps nothing but the fragment reference.
 */
package org.talnetra.ui.match;

import org.talnetra.ui.util.OnItemClickListener;

final class BetsItemClickListener implements OnItemClickListener {
  private final MatchBetsFragment fragment;

  private BetsItemClickListener(MatchBetsFragment fragment) {
    this.fragment = fragment;
  }

  public static OnItemClickListener create(MatchBetsFragment fragment) {
    return new BetsItemClickListener(fragment);
  }

  @Override
  public void onItemClick(int position) {
    fragment.openBetDetails(position);
  }
}
