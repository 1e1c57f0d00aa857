/*
 * Adapts a MessagingManager.OnSuccessCallback to an Action0, so an Rx completion or other action
 * hook fires the callback's onSuccess once per invocation.
 */
package org.talnetra.model.data.messaging.firebase;

import rx.functions.Action0;

final class SuccessAction implements Action0 {
  private final MessagingManager.OnSuccessCallback callback;

  private SuccessAction(MessagingManager.OnSuccessCallback callback) {
    this.callback = callback;
  }

  public static Action0 create(MessagingManager.OnSuccessCallback callback) {
    return new SuccessAction(callback);
  }

  @Override
  public void call() {
    callback.onSuccess();
  }
}
