/*
 * Passes each selected state reported by a score selector unchanged to the match summary
 * fragment's selectSecondTeam; it mirrors the first-team listener and holds no state.
 */
package org.talnetra.ui.match;

final class SummarySecondSelectionListener implements ScoreSelectorView.OnSelectionListener {
  private final MatchSummaryFragment fragment;

  private SummarySecondSelectionListener(MatchSummaryFragment fragment) {
    this.fragment = fragment;
  }

  public static ScoreSelectorView.OnSelectionListener create(MatchSummaryFragment fragment) {
    return new SummarySecondSelectionListener(fragment);
  }

  @Override
  public void selected(boolean selected) {
    fragment.selectSecondTeam(selected);
  }
}
