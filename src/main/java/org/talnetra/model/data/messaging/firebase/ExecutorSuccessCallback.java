/*
 * Bridges a MessagingManager success callback to the registration executor: each onSuccess call
 * starts FcmRegistrationExecutor.execute, so the executor runs once per reported success.
 */
package org.talnetra.model.data.messaging.firebase;

final class ExecutorSuccessCallback implements MessagingManager.OnSuccessCallback {
  private final FcmRegistrationExecutor executor;

  private ExecutorSuccessCallback(FcmRegistrationExecutor executor) {
    this.executor = executor;
  }

  public static MessagingManager.OnSuccessCallback create(FcmRegistrationExecutor executor) {
    return new ExecutorSuccessCallback(executor);
  }

  @Override
  public void onSuccess() {
    executor.execute();
  }
}
