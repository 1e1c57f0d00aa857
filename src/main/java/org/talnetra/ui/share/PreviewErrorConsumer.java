/*
 * Passes each Throwable to the activity's onPreviewError, using the activity captured by the
 * create factory; an item that is not a Throwable fails the cast.
 */
package org.talnetra.ui.share;

import rx.functions.Action1;

final class PreviewErrorConsumer implements Action1 {
  private final ShareFilterActivity activity;

  private PreviewErrorConsumer(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new PreviewErrorConsumer(activity);
  }

  @Override
  public void call(Object error) {
    this.activity.onPreviewError((Throwable) error);
  }
}
