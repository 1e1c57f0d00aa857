package org.talnetra.ui.match;

/**
 * Passes the player id and vote unchanged to the activity's static vote method. No range check is
 * made here.
 */
final class PlayerCardVoteListener implements PlayerCardActivity.PlayerCardVoteCallback {
  private final PlayerCardActivity activity;

  private PlayerCardVoteListener(PlayerCardActivity activity) {
    this.activity = activity;
  }

  public static PlayerCardActivity.PlayerCardVoteCallback create(PlayerCardActivity activity) {
    return new PlayerCardVoteListener(activity);
  }

  @Override
  public void onVote(long playerId, int vote) {
    PlayerCardActivity.vote(activity, playerId, vote);
  }
}
