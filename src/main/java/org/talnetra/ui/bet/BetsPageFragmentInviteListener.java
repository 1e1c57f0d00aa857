/*
 * Turns an invite click at an adapter position into fragment.openBetUsers for that same position,
 * and holds the fragment for as long as the listener exists.
 */
package org.talnetra.ui.bet;

final class BetsPageFragmentInviteListener implements BetsPageFragment.OnInviteClickListener {
  private final BetsPageFragment fragment;

  private BetsPageFragmentInviteListener(BetsPageFragment fragment) {
    this.fragment = fragment;
  }

  public static BetsPageFragment.OnInviteClickListener create(BetsPageFragment fragment) {
    return new BetsPageFragmentInviteListener(fragment);
  }

  @Override
  public void onClick(int position) {
    fragment.openBetUsers(position);
  }
}
