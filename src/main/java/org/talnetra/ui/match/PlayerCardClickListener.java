package org.talnetra.ui.match;

import android.view.View;

/**
 * Bound to one view holder. Clicks go to the holder's static handleClick together with the clicked
 * view.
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
    MatchPlayersCardsAdapter.PlayerCardViewHolder.handleClick(holder, view);
  }
}
