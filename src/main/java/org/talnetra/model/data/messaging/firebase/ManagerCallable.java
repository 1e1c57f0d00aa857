/*
 * Callable that defers FcmMessagingManager.fetchAndStoreToken until call time, returns its result,
 * and lets any exception propagate to the caller, such as CallableSubscribe's onError.
 */
package org.talnetra.model.data.messaging.firebase;

import java.util.concurrent.Callable;

final class ManagerCallable implements Callable {
  private final FcmMessagingManager manager;

  private ManagerCallable(FcmMessagingManager manager) {
    this.manager = manager;
  }

  public static Callable create(FcmMessagingManager manager) {
    return new ManagerCallable(manager);
  }

  @Override
  public Object call() throws Exception {
    return manager.fetchAndStoreToken();
  }
}
