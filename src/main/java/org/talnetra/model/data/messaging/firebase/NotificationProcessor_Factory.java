/*
 * Dagger factory that builds NotificationProcessor from five providers. The constructor stores the
 * providers, and get() pulls one value from each to construct a new processor on every call. The
 * static create method takes the same arguments as the constructor.
 */
package org.talnetra.model.data.messaging.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.storage.FcmSubscriptionStorage;
import org.talnetra.model.domain.manager.BetManager;
import org.talnetra.model.domain.manager.MatchManager;
import org.talnetra.model.domain.manager.UserManager;

public final class NotificationProcessor_Factory implements Factory<NotificationProcessor> {
  private final Provider<Context> contextProvider;

  private final Provider<FcmSubscriptionStorage> fcmSubscriptionStorageProvider;

  private final Provider<BetManager> betManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MatchManager> matchManagerProvider;

  public NotificationProcessor_Factory(
      Provider<Context> contextProvider,
      Provider<FcmSubscriptionStorage> fcmSubscriptionStorageProvider,
      Provider<BetManager> betManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MatchManager> matchManagerProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with NullPointerException in get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fcmSubscriptionStorageProvider != null;
    this.fcmSubscriptionStorageProvider = fcmSubscriptionStorageProvider;
    assert betManagerProvider != null;
    this.betManagerProvider = betManagerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert matchManagerProvider != null;
    this.matchManagerProvider = matchManagerProvider;
  }

  @Override
  public NotificationProcessor get() {
    // Providers are read in constructor parameter order: context, subscription storage, bet, user,
    // then match manager.
    return new NotificationProcessor(
        contextProvider.get(),
        fcmSubscriptionStorageProvider.get(),
        betManagerProvider.get(),
        userManagerProvider.get(),
        matchManagerProvider.get());
  }

  /**
   * Returns the factory typed as the Factory interface, so callers don't depend on this concrete
   * class.
   */
  public static Factory<NotificationProcessor> create(
      Provider<Context> contextProvider,
      Provider<FcmSubscriptionStorage> fcmSubscriptionStorageProvider,
      Provider<BetManager> betManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MatchManager> matchManagerProvider) {
    return new NotificationProcessor_Factory(
        contextProvider,
        fcmSubscriptionStorageProvider,
        betManagerProvider,
        userManagerProvider,
        matchManagerProvider);
  }
}
