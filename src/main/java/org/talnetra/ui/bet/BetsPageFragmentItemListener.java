/*
 * Routes an item click at an adapter position to fragment.showBetDetailsAt, passing the position
 * unchanged, and holds the fragment for as long as the listener exists.
 */
package org.talnetra.ui.bet;

import org.talnetra.ui.util.OnItemClickListener;

final class BetsPageFragmentItemListener implements OnItemClickListener {
  private final BetsPageFragment fragment;

  private BetsPageFragmentItemListener(BetsPageFragment fragment) {
    this.fragment = fragment;
  }

  public static OnItemClickListener create(BetsPageFragment fragment) {
    return new BetsPageFragmentItemListener(fragment);
  }

  @Override
  public void onItemClick(int position) {
    fragment.showBetDetailsAt(position);
  }
}
