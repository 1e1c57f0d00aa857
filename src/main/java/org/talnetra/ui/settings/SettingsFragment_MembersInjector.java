/*
 * Fills SettingsFragment's four @Inject fields from providers handed to it at construction. create
 * is a factory for the same constructor. injectMembers sets all four fields in one call, and the
 * static inject methods each set one field from a given provider. Each field gets whatever its
 * provider returns at the moment of injection, so whether instances are shared depends on the
 * providers.
 */
package org.talnetra.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.talnetra.model.data.messaging.firebase.FcmMessagingManager;
import org.talnetra.model.data.storage.FcmSubscriptionStorage;
import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.manager.UserManager;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Providers are kept rather than resolved, so get() is only called when a fragment is injected.
   */
  @SuppressWarnings("NullableProblems")
  private final Provider<UserStorage> userStorageProvider;
  @SuppressWarnings("NullableProblems")
  private final Provider<UserManager> userManagerProvider;
  @SuppressWarnings("NullableProblems")
  private final Provider<FcmMessagingManager> fcmMessagingManagerProvider;
  @SuppressWarnings("NullableProblems")
  private final Provider<FcmSubscriptionStorage> fcmSubscriptionStorageProvider;

  public SettingsFragment_MembersInjector(
      Provider<UserStorage> userStorageProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FcmMessagingManager> fcmMessagingManagerProvider,
      Provider<FcmSubscriptionStorage> fcmSubscriptionStorageProvider) {
    // These checks use Java assert, so they run only when assertions are enabled; otherwise a null
    // provider is stored and fails on the first injection.
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert fcmMessagingManagerProvider != null;
    this.fcmMessagingManagerProvider = fcmMessagingManagerProvider;
    assert fcmSubscriptionStorageProvider != null;
    this.fcmSubscriptionStorageProvider = fcmSubscriptionStorageProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<UserStorage> userStorageProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FcmMessagingManager> fcmMessagingManagerProvider,
      Provider<FcmSubscriptionStorage> fcmSubscriptionStorageProvider) {
    return new SettingsFragment_MembersInjector(
        userStorageProvider,
        userManagerProvider,
        fcmMessagingManagerProvider,
        fcmSubscriptionStorageProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Rejects null with an explicit message before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so a provider that throws leaves the later fields
    // unset.
    instance.userStorage = userStorageProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.fcmMessagingManager = fcmMessagingManagerProvider.get();
    instance.fcmSubscriptionStorage = fcmSubscriptionStorageProvider.get();
  }

  /**
   * Lets a caller set one field alone, for example from a different provider, without building an
   * injector.
   */
  public static void injectUserStorage(
      SettingsFragment instance, Provider<UserStorage> userStorageProvider) {
    instance.userStorage = userStorageProvider.get();
  }

  public static void injectUserManager(
      SettingsFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectFcmMessagingManager(
      SettingsFragment instance, Provider<FcmMessagingManager> fcmMessagingManagerProvider) {
    instance.fcmMessagingManager = fcmMessagingManagerProvider.get();
  }

  public static void injectFcmSubscriptionStorage(
      SettingsFragment instance, Provider<FcmSubscriptionStorage> fcmSubscriptionStorageProvider) {
    instance.fcmSubscriptionStorage = fcmSubscriptionStorageProvider.get();
  }
}
