package org.talnetra.ui.match;

/**
 * Passes the player id and vote unchanged to the activity's presenter. No range check is made
 * here.
 */
final class PlayerCardVoteListener implements PlayerCardActivity.OnVoteListener {
  private final PlayerCardActivity activity;

  private PlayerCardVoteListener(PlayerCardActivity activity) {
    this.activity = activity;
  }

  public static PlayerCardActivity.OnVoteListener create(PlayerCardActivity activity) {
    return new PlayerCardVoteListener(activity);
  }

  @Override
  public void vote(long playerId, int vote) {
    activity.votePresenter.voteOnPlayer(playerId, vote);
  }
}
