/*
 * Passes each emitted Uri to the activity's instance shareImage method, using the activity given
 * to create; an item that is not a Uri fails the cast.
 */
package org.talnetra.ui.share;

import android.net.Uri;

import rx.functions.Action1;

final class UriConsumer implements Action1 {
  private final ShareFilterActivity activity;

  private UriConsumer(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new UriConsumer(activity);
  }

  @Override
  public void call(Object uri) {
    this.activity.shareImage((Uri) uri);
  }
}
