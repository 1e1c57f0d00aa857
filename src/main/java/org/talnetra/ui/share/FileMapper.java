/*
 * Maps each emitted File to whatever the activity's fileToUri returns, bound to the activity given
 * to create; an item that is not a File fails the cast.
 */
package org.talnetra.ui.share;

import java.io.File;

import rx.functions.Func1;

final class FileMapper implements Func1 {
  private final ShareFilterActivity activity;

  private FileMapper(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(ShareFilterActivity activity) {
    return new FileMapper(activity);
  }

  @Override
  public Object call(Object file) {
    return this.activity.fileToUri((File) file);
  }
}
