/*
 * Forwards clicks on league items to the league selection fragment: create wraps one fragment, and
 * every leagueClicked call passes the clicked League to that fragment's openLeagueTeams.
 */
package org.talnetra.ui.settings.teamselection;

import org.talnetra.model.domain.entity.League;
import org.talnetra.ui.league.LeagueFlexItem;

final class LeagueClickListener implements LeagueFlexItem.OnLeagueClickListener {

  private final LeaguesSelectionFragment fragment;

  private LeagueClickListener(LeaguesSelectionFragment fragment) {
    this.fragment = fragment;
  }

  public static LeagueFlexItem.OnLeagueClickListener create(
      LeaguesSelectionFragment fragment) {
    return new LeagueClickListener(fragment);
  }

  @Override public void leagueClicked(League league) {
    fragment.openLeagueTeams(league);
  }
}
