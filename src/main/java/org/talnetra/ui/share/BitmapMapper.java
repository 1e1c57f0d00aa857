/*
 * Maps each emitted Bitmap to whatever the activity's rxPrepareImageForApi returns, so a stream
 * can chain that step; an item that is not a Bitmap fails the cast.
 */
package org.talnetra.ui.share;

import android.graphics.Bitmap;

import rx.functions.Func1;

final class BitmapMapper implements Func1 {
  private final ShareFilterActivity activity;

  private BitmapMapper(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(ShareFilterActivity activity) {
    return new BitmapMapper(activity);
  }

  @Override
  public Object call(Object bitmap) {
    return this.activity.rxPrepareImageForApi((Bitmap) bitmap);
  }
}
