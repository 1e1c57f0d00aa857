/*
 * Action0 that tells the executor the token was registered by calling logTokenRegistered; it keeps
 * no state beyond the executor it was created with.
 */
package org.talnetra.model.data.messaging.firebase;

import rx.functions.Action0;

final class RegistrationAction implements Action0 {
  private final FcmRegistrationExecutor executor;

  private RegistrationAction(FcmRegistrationExecutor executor) {
    this.executor = executor;
  }

  public static Action0 create(FcmRegistrationExecutor executor) {
    return new RegistrationAction(executor);
  }

  @Override
  public void call() {
    executor.logTokenRegistered();
  }
}
