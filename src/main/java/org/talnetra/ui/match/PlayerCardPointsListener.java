package org.talnetra.ui.match;

/**
 * Passes the player id and points unchanged to the activity's presenter. No range check is made
 * here.
 */
final class PlayerCardPointsListener implements PlayerCardActivity.OnAssignPointsListener {
  private final PlayerCardActivity activity;

  private PlayerCardPointsListener(PlayerCardActivity activity) {
    this.activity = activity;
  }

  public static PlayerCardActivity.OnAssignPointsListener create(PlayerCardActivity activity) {
    return new PlayerCardPointsListener(activity);
  }

  @Override
  public void assignPoints(long playerId, int points) {
    activity.votePresenter.assignPointsToPlayer(playerId, points);
  }
}
