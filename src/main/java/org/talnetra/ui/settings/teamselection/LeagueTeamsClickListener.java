/*
 * Forwards clicks on team rows to LeagueTeamsFragment: the instance from create keeps one fragment
 * and hands each clicked Team to its assignTeam.
 */
package org.talnetra.ui.settings.teamselection;

import org.talnetra.model.domain.entity.Team;

final class LeagueTeamsClickListener implements TeamFlexItem.OnTeamClickedListener {

  private final LeagueTeamsFragment fragment;

  private LeagueTeamsClickListener(
      LeagueTeamsFragment fragment) {
    this.fragment = fragment;
  }

  public static TeamFlexItem.OnTeamClickedListener create(
      LeagueTeamsFragment fragment) {
    return new LeagueTeamsClickListener(fragment);
  }

  @Override public void onTeamClicked(Team team) {
    fragment.assignTeam(team);
  }
}
