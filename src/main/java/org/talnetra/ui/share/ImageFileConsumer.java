/*
 * One shared instance with no state passes each emitted File to the static
 * ShareFilterActivity.shareImage; an item that is not a File fails the cast.
 */
package org.talnetra.ui.share;

import java.io.File;

import rx.functions.Action1;

final class ImageFileConsumer implements Action1 {
  private static final ImageFileConsumer instance = new ImageFileConsumer();

  private ImageFileConsumer() {
  }

  public static Action1 getInstance() {
    return instance;
  }

  @Override
  public void call(Object image) {
    ShareFilterActivity.shareImage((File) image);
  }
}
