/*
 * Passes each emitted File to the activity's cacheImageToFile, using the activity captured by
 * create; an item of any other type fails the cast.
 */
package org.talnetra.ui.share;

import java.io.File;

import rx.functions.Action1;

final class FileConsumer implements Action1 {
  private final ShareFilterActivity activity;

  private FileConsumer(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new FileConsumer(activity);
  }

  @Override
  public void call(Object file) {
    this.activity.cacheImageToFile((File) file);
  }
}
