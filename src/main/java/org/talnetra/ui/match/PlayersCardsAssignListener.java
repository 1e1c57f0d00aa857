/*
 * Relays a points assignment from the players-cards adapter to the fragment: player id, list
 * position and points pass unchanged to assignPointsToPlayer, with no range check made here.
 */
package org.talnetra.ui.match;

final class PlayersCardsAssignListener implements MatchPlayersCardsAdapter.AssignPointsListener {
  private final PlayersCardsFragment fragment;

  private PlayersCardsAssignListener(PlayersCardsFragment fragment) {
    this.fragment = fragment;
  }

  public static MatchPlayersCardsAdapter.AssignPointsListener create(PlayersCardsFragment fragment) {
    return new PlayersCardsAssignListener(fragment);
  }

  @Override
  public void onPointsAssigned(long playerId, int position, int points) {
    fragment.assignPointsToPlayer(playerId, position, points);
  }
}
