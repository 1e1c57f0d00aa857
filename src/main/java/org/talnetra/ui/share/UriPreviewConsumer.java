/*
 * Hands each emitted Uri to the activity's loadPreview, through the activity reference fixed by
 * the create factory; items of any other type fail the cast.
 */
package org.talnetra.ui.share;

import android.net.Uri;

import rx.functions.Action1;

final class UriPreviewConsumer implements Action1 {
  private final ShareFilterActivity activity;

  private UriPreviewConsumer(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new UriPreviewConsumer(activity);
  }

  @Override
  public void call(Object uri) {
    this.activity.loadPreview((Uri) uri);
  }
}
