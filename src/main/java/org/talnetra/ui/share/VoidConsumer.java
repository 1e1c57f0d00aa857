/*
 * Calls the activity's onShareAction for each emission; the item is cast to Void, which in
 * practice only a null item satisfies.
 */
package org.talnetra.ui.share;

import rx.functions.Action1;

final class VoidConsumer implements Action1 {
  private final ShareFilterActivity activity;

  private VoidConsumer(ShareFilterActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(ShareFilterActivity activity) {
    return new VoidConsumer(activity);
  }

  @Override
  public void call(Object aVoid) {
    this.activity.onShareAction((Void) aVoid);
  }
}
