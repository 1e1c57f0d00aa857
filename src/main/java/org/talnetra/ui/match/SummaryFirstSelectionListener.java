/*
 * Passes each selected state reported by a score selector unchanged to the match summary
 * fragment's selectFirstTeam; it mirrors the second-team listener and holds no state.
 */
package org.talnetra.ui.match;

final class SummaryFirstSelectionListener implements ScoreSelectorView.OnSelectionListener {
  private final MatchSummaryFragment fragment;

  private SummaryFirstSelectionListener(MatchSummaryFragment fragment) {
    this.fragment = fragment;
  }

  public static ScoreSelectorView.OnSelectionListener create(MatchSummaryFragment fragment) {
    return new SummaryFirstSelectionListener(fragment);
  }

  @Override
  public void selected(boolean selected) {
    fragment.selectFirstTeam(selected);
  }
}
