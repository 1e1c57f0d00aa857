/*
 * Func1 that maps an error to the executor's isTokenMissing verdict and returns that result boxed
 * as an Object; the argument must be a Throwable or the cast throws.
 */
package org.talnetra.model.data.messaging.firebase;

import rx.functions.Func1;

final class RegistrationErrorMapper implements Func1 {
  private final FcmRegistrationExecutor executor;

  private RegistrationErrorMapper(FcmRegistrationExecutor executor) {
    this.executor = executor;
  }

  public static Func1 create(FcmRegistrationExecutor executor) {
    return new RegistrationErrorMapper(executor);
  }

  @Override
  public Object call(Object object) {
    return executor.isTokenMissing((Throwable) object);
  }
}
