package org.talnetra.model.data.messaging.firebase;

import rx.functions.Action1;

/**
 * Routes token refresh errors to the manager's registration error log.
 */
final class ErrorAction implements Action1 {
  private final FcmMessagingManager manager;

  private ErrorAction(FcmMessagingManager manager) {
    this.manager = manager;
  }

  public static Action1 create(FcmMessagingManager manager) {
    return new ErrorAction(manager);
  }

  @Override
  public void call(Object object) {
    manager.logRegistrationError((Throwable) object);
  }
}
