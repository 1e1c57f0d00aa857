/*
 * Hands each emitted Bitmap to the activity's onPreviewImageReady, holding the activity passed to
 * create for as long as the subscriber lives; items of any other type fail the cast.
 */
package org.talnetra.ui.share;

import android.graphics.Bitmap;

import rx.functions.Action1;

final class BitmapPreviewConsumer implements Action1 {
  private final ShareFilterActivity activity;

  private BitmapPreviewConsumer(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new BitmapPreviewConsumer(activity);
  }

  @Override
  public void call(Object bitmap) {
    this.activity.onPreviewImageReady((Bitmap) bitmap);
  }
}
