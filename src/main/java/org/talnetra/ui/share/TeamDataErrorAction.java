/*
 * Adapts ShareFilterActivity's onTeamDataError to a raw RxJava Action1 for a subscriber's error
 * slot. Instances come only from create, because the constructor is private.
 */
package org.talnetra.ui.share;

import rx.functions.Action1;

/**
 * Error handler that forwards each Throwable to the activity's onTeamDataError.
 */
final class TeamDataErrorAction implements Action1 {
  private final ShareFilterActivity activity;

  private TeamDataErrorAction(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new TeamDataErrorAction(activity);
  }

  @Override
  public void call(Object error) {
    this.activity.onTeamDataError((Throwable) error);
  }
}
