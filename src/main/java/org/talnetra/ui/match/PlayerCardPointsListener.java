package org.talnetra.ui.match;

/**
 * Passes the player id and points unchanged to the activity's static assignPoints. No range check
 * is made here.
 */
final class PlayerCardPointsListener implements PlayerCardActivity.PlayerCardPointsCallback {
  private final PlayerCardActivity activity;

  private PlayerCardPointsListener(PlayerCardActivity activity) {
    this.activity = activity;
  }

  public static PlayerCardActivity.PlayerCardPointsCallback create(PlayerCardActivity activity) {
    return new PlayerCardPointsListener(activity);
  }

  @Override
  public void onPointsAssigned(long playerId, int points) {
    PlayerCardActivity.assignPoints(activity, playerId, points);
  }
}
