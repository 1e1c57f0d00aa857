package org.talnetra.model.data.messaging.firebase;

import rx.functions.Action1;

/**
 * Routes token fetch errors to the manager's registration error log.
 */
final class ErrorHandler implements Action1 {
  private final FcmMessagingManager manager;

  private ErrorHandler(FcmMessagingManager manager) {
    this.manager = manager;
  }

  public static Action1 create(FcmMessagingManager manager) {
    return new ErrorHandler(manager);
  }

  @Override
  public void call(Object object) {
    manager.logRegistrationError((Throwable) object);
  }
}
