/*
 * A single instance with no state maps each emitted ImageView to the result of the static
 * ShareFilterActivity.loadTeamCrest; other item types fail the cast.
 */
package org.talnetra.ui.share;

import android.widget.ImageView;

import rx.functions.Func1;

final class ImageViewMapper implements Func1 {
  private static final ImageViewMapper instance = new ImageViewMapper();

  private ImageViewMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object imageView) {
    return ShareFilterActivity.loadTeamCrest((ImageView) imageView);
  }
}
