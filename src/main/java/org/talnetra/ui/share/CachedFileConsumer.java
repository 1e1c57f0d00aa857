/*
 * One shared instance with no state passes each emitted File to the static
 * ShareFilterActivity.onFileCached, so it keeps no activity reference.
 */
package org.talnetra.ui.share;

import java.io.File;

import rx.functions.Action1;

final class CachedFileConsumer implements Action1 {
  private static final CachedFileConsumer instance = new CachedFileConsumer();

  private CachedFileConsumer() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object file) {
    ShareFilterActivity.onFileCached((File) file);
  }
}
