/*
 * Passes each Throwable to the activity's onShareError, using the activity captured by the create
 * factory; an item that is not a Throwable fails the cast.
 */
package org.talnetra.ui.share;

import rx.functions.Action1;

final class ShareErrorConsumer implements Action1 {
  private final ShareFilterActivity activity;

  private ShareErrorConsumer(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new ShareErrorConsumer(activity);
  }

  @Override
  public void call(Object throwable) {
    this.activity.onShareError((Throwable) throwable);
  }
}
