/*
 * A Dagger Factory that builds FcmMessagingManager from five providers. It holds one Provider per
 * constructor argument. Each get() asks every provider for its current value and passes the
 * results, in constructor order, to a new manager. Any scoping, such as reuse of one instance, is
 * left to whoever wraps this factory.
 */
package org.talnetra.model.data.messaging.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.storage.FcmSubscriptionStorage;
import org.talnetra.model.data.storage.SecureStorage;
import org.talnetra.model.domain.manager.UserManager;

public final class FcmMessagingManager_Factory implements Factory<FcmMessagingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SecureStorage> secureStorageProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FcmSubscriptionStorage> subscriptionStorageProvider;

  private final Provider<NotificationProcessor> notificationProcessorProvider;

  public FcmMessagingManager_Factory(
      Provider<Context> contextProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FcmSubscriptionStorage> subscriptionStorageProvider,
      Provider<NotificationProcessor> notificationProcessorProvider) {
    // Java assertions run only when enabled, so with assertions off a null provider is stored and
    // fails later in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert secureStorageProvider != null;
    this.secureStorageProvider = secureStorageProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert subscriptionStorageProvider != null;
    this.subscriptionStorageProvider = subscriptionStorageProvider;
    assert notificationProcessorProvider != null;
    this.notificationProcessorProvider = notificationProcessorProvider;
  }

  @Override
  public FcmMessagingManager get() {
    // Each call creates a new manager and pulls each dependency from its provider at that moment.
    return new FcmMessagingManager(
        contextProvider.get(),
        secureStorageProvider.get(),
        userManagerProvider.get(),
        subscriptionStorageProvider.get(),
        notificationProcessorProvider.get());
  }

  /**
   * Static creation path; it is the same as calling the constructor.
   */
  public static Factory<FcmMessagingManager> create(
      Provider<Context> contextProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FcmSubscriptionStorage> subscriptionStorageProvider,
      Provider<NotificationProcessor> notificationProcessorProvider) {
    return new FcmMessagingManager_Factory(
        contextProvider,
        secureStorageProvider,
        userManagerProvider,
        subscriptionStorageProvider,
        notificationProcessorProvider);
  }
}
