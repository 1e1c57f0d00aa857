/*
 * Passes each Throwable to the activity's onImageError, using the activity captured by the create
 * factory; an item of any other type fails the cast.
 */
package org.talnetra.ui.share;

import rx.functions.Action1;

final class ThrowableConsumer implements Action1 {
  private final ShareFilterActivity activity;

  private ThrowableConsumer(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new ThrowableConsumer(activity);
  }

  @Override
  public void call(Object error) {
    this.activity.onImageError((Throwable) error);
  }
}
