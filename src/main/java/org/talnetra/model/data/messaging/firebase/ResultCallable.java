/*
 * Wraps an FcmMessagingManager as a Callable; each call reaches the manager again with no caching,
 * and any exception it throws passes through to the caller.
 */
package org.talnetra.model.data.messaging.firebase;

import java.util.concurrent.Callable;

/**
 * Obtains the token lazily through FcmMessagingManager.fetchAndStoreToken when called.
 */
final class ResultCallable implements Callable {
  private final FcmMessagingManager manager;

  private ResultCallable(FcmMessagingManager manager) {
    this.manager = manager;
  }

  public static Callable create(FcmMessagingManager manager) {
    return new ResultCallable(manager);
  }

  @Override
  public Object call() throws Exception {
    return manager.fetchAndStoreToken();
  }
}
