/*
 * Maps each File to what the activity's fileToUri returns, the same mapping FileMapper performs,
 * bound to the activity given to create; non-File items fail the cast.
 */
package org.talnetra.ui.share;

import java.io.File;

import rx.functions.Func1;

final class PreviewFileMapper implements Func1 {
  private final ShareFilterActivity activity;

  private PreviewFileMapper(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(ShareFilterActivity activity) {
    return new PreviewFileMapper(activity);
  }

  @Override
  public Object call(Object file) {
    return this.activity.fileToUri((File) file);
  }
}
