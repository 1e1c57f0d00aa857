/*
 * Action1 error handler that casts the emitted object to Throwable and hands it to
 * FcmRegistrationExecutor.handleSendError; a non-Throwable argument fails the cast with
 * ClassCastException.
 */
package org.talnetra.model.data.messaging.firebase;

import rx.functions.Action1;

final class RegistrationErrorAction implements Action1 {
  private final FcmRegistrationExecutor executor;

  private RegistrationErrorAction(FcmRegistrationExecutor executor) {
    this.executor = executor;
  }

  public static Action1 create(FcmRegistrationExecutor executor) {
    return new RegistrationErrorAction(executor);
  }

  @Override
  public void call(Object object) {
    executor.handleSendError((Throwable) object);
  }
}
