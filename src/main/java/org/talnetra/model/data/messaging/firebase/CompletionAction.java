/*
 * Action0 that asks the wrapped FcmRegistrationExecutor to run registerForMessaging each time it
 * is invoked, with the factory method hiding the private constructor.
 */
package org.talnetra.model.data.messaging.firebase;

import rx.functions.Action0;

final class CompletionAction implements Action0 {
  private final FcmRegistrationExecutor executor;

  private CompletionAction(FcmRegistrationExecutor executor) {
    this.executor = executor;
  }

  public static Action0 create(FcmRegistrationExecutor executor) {
    return new CompletionAction(executor);
  }

  @Override
  public void call() {
    executor.registerForMessaging();
  }
}
