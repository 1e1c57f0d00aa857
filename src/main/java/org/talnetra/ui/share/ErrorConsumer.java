/*
 * Error callback for an Rx subscription that passes each Throwable to the activity's log method;
 * an item that is not a Throwable fails the cast.
 */
package org.talnetra.ui.share;

import rx.functions.Action1;

final class ErrorConsumer implements Action1 {
  private final ShareFilterActivity activity;

  private ErrorConsumer(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new ErrorConsumer(activity);
  }

  @Override
  public void call(Object throwable) {
    this.activity.log((Throwable) throwable);
  }
}
