/*
 * Hands each emitted Uri to the activity's onUriReceivedForFileShare, using the activity fixed by
 * the create factory; items of any other type fail the cast.
 */
package org.talnetra.ui.share;

import android.net.Uri;

import rx.functions.Action1;

final class UriShareConsumer implements Action1 {
  private final ShareFilterActivity activity;

  private UriShareConsumer(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new UriShareConsumer(activity);
  }

  @Override
  public void call(Object uri) {
    this.activity.onUriReceivedForFileShare((Uri) uri);
  }
}
