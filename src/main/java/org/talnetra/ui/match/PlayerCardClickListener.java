package org.talnetra.ui.match;

import android.view.View;

/**
 * Bound to one view holder. Clicks assign the points the holder's seek bar currently holds for its
 * player, read at click time.
 */
final class PlayerCardClickListener implements View.OnClickListener {
  private final MatchPlayersCardsAdapter.PlayerCardViewHolder holder;

  private PlayerCardClickListener(MatchPlayersCardsAdapter.PlayerCardViewHolder holder) {
    this.holder = holder;
  }

  public static View.OnClickListener create(MatchPlayersCardsAdapter.PlayerCardViewHolder holder) {
    return new PlayerCardClickListener(holder);
  }

  @Override
  public void onClick(View view) {
    holder.assignPoints(holder.pointsForPlayers.get(holder.player.getId()));
  }
}
