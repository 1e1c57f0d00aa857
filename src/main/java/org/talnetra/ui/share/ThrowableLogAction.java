package org.talnetra.ui.share;

import rx.functions.Action1;

/**
 * Error handler that forwards each Throwable to the activity's onTeamDataError.
 */
final class ThrowableLogAction implements Action1 {
  private final ShareFilterActivity activity;

  private ThrowableLogAction(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new ThrowableLogAction(activity);
  }

  @Override
  public void call(Object error) {
    this.activity.onTeamDataError((Throwable) error);
  }
}
