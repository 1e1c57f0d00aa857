/*
 * Stateless singleton Action1 that sends each received Throwable to the static
 * FcmMessagingManager.logUserLoadError; all callers share the one eagerly created INSTANCE.
 */
package org.talnetra.model.data.messaging.firebase;

import rx.functions.Action1;

final class ThrowableLogger implements Action1 {
  private static final ThrowableLogger INSTANCE = new ThrowableLogger();

  private ThrowableLogger() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object object) {
    FcmMessagingManager.logUserLoadError((Throwable) object);
  }
}
