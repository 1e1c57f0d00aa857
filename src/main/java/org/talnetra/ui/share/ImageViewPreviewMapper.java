package org.talnetra.ui.share;

import android.widget.ImageView;

import rx.functions.Func1;

/**
 * Holds no state, so one shared instance maps each ImageView through the static loadTeamCrest,
 * the same mapping as ImageViewMapper.
 */
final class ImageViewPreviewMapper implements Func1 {
  private static final ImageViewPreviewMapper instance = new ImageViewPreviewMapper();

  private ImageViewPreviewMapper() {
  }

  public static Func1 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object imageView) {
    return ShareFilterActivity.loadTeamCrest((ImageView) imageView);
  }
}
