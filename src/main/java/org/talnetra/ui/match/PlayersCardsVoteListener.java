package org.talnetra.ui.match;

/**
 * Player id, vote choice and list position all go unchanged to the fragment's voteOnPlayer.
 */
final class PlayersCardsVoteListener implements MatchPlayersCardsAdapter.VoteListener {
  private final PlayersCardsFragment fragment;

  private PlayersCardsVoteListener(PlayersCardsFragment fragment) {
    this.fragment = fragment;
  }

  public static MatchPlayersCardsAdapter.VoteListener create(PlayersCardsFragment fragment) {
    return new PlayersCardsVoteListener(fragment);
  }

  @Override
  public void onVote(long playerId, int choice, int position) {
    fragment.voteOnPlayer(playerId, choice, position);
  }
}
