/*
 * Action1 that ignores the emitted value and tells the executor a token was received, through
 * logTokenReceived, once per emission.
 */
package org.talnetra.model.data.messaging.firebase;

import rx.functions.Action1;

final class VoidAction implements Action1 {
  private final FcmRegistrationExecutor executor;

  private VoidAction(FcmRegistrationExecutor executor) {
    this.executor = executor;
  }

  public static Action1 create(FcmRegistrationExecutor executor) {
    return new VoidAction(executor);
  }

  @Override
  public void call(Object object) {
    executor.logTokenReceived();
  }
}
