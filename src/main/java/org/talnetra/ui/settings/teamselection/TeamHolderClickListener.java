/*
 * Turns a tap on a row into a team callback. It keeps the holder and the listener, and on each
 * click it reads the holder's team field at that moment. It therefore reports the team most
 * recently bound, not the one shown when it was created.
 */
package org.talnetra.ui.settings.teamselection;

import android.view.View;

final class TeamHolderClickListener implements View.OnClickListener {

  private final TeamFlexItem.TeamViewHolder holder;
  private final TeamFlexItem.OnTeamClickedListener listener;

  private TeamHolderClickListener(
      TeamFlexItem.TeamViewHolder holder, TeamFlexItem.OnTeamClickedListener listener) {
    this.holder = holder;
    this.listener = listener;
  }

  public static View.OnClickListener create(
      TeamFlexItem.TeamViewHolder holder, TeamFlexItem.OnTeamClickedListener listener) {
    return new TeamHolderClickListener(holder, listener);
  }

  @Override public void onClick(View view) {
    listener.onTeamClicked(holder.team);
  }
}
