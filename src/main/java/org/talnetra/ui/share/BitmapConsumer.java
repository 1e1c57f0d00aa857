/*
 * Forwards each Bitmap emitted by an Rx stream to the activity's onImageReadyToSave, using the
 * activity given to create; an item that is not a Bitmap fails the cast.
 */
package org.talnetra.ui.share;

import android.graphics.Bitmap;

import rx.functions.Action1;

final class BitmapConsumer implements Action1 {
  private final ShareFilterActivity activity;

  private BitmapConsumer(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new BitmapConsumer(activity);
  }

  @Override
  public void call(Object bitmap) {
    this.activity.onImageReadyToSave((Bitmap) bitmap);
  }
}
