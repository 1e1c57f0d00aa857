/*
 * Passes each emitted Team to the activity's onReceiveTeamCrest through the activity captured by
 * create; an item that is not a Team fails the cast.
 */
package org.talnetra.ui.share;

import org.talnetra.model.domain.entity.Team;

import rx.functions.Action1;

final class TeamConsumer implements Action1 {
  private final ShareFilterActivity activity;

  private TeamConsumer(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new TeamConsumer(activity);
  }

  @Override
  public void call(Object team) {
    this.activity.onReceiveTeamCrest((Team) team);
  }
}
