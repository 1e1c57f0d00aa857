/*
 * Gives Dagger a MessagingManager made by AppModule.provideMessagingManager from five inputs: an
 * Android Context, SecureStorage, UserManager, FcmSubscriptionStorage and NotificationProcessor.
 * Each input sits behind its own provider, and get() resolves all five on every call before
 * invoking the module. The UserManager input is the type produced by the UserManager factory,
 * which in turn takes the user, friend and device-token data sources, so this manager sits at the
 * end of the longest chain of these factories.
 */
package org.talnetra.injection.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.messaging.firebase.MessagingManager;
import org.talnetra.model.data.messaging.firebase.NotificationProcessor;
import org.talnetra.model.data.storage.FcmSubscriptionStorage;
import org.talnetra.model.data.storage.SecureStorage;
import org.talnetra.model.domain.manager.UserManager;

public final class AppModule_ProvideMessagingManagerFactory
    implements Factory<MessagingManager> {
  private final AppModule module;

  private final Provider<Context> context;

  private final Provider<SecureStorage> secureStorage;

  private final Provider<UserManager> userManager;

  private final Provider<FcmSubscriptionStorage> subscriptionStorage;

  private final Provider<NotificationProcessor> notificationProcessor;

  /**
   * The five providers are kept unresolved; none of them is asked for a value until get() runs.
   */
  public AppModule_ProvideMessagingManagerFactory(
      AppModule module,
      Provider<Context> context,
      Provider<SecureStorage> secureStorage,
      Provider<UserManager> userManager,
      Provider<FcmSubscriptionStorage> subscriptionStorage,
      Provider<NotificationProcessor> notificationProcessor) {
    // These asserts only check when assertions are enabled; otherwise a null provider is stored
    // and causes a NullPointerException on first use in get().
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
    assert secureStorage != null;
    this.secureStorage = secureStorage;
    assert userManager != null;
    this.userManager = userManager;
    assert subscriptionStorage != null;
    this.subscriptionStorage = subscriptionStorage;
    assert notificationProcessor != null;
    this.notificationProcessor = notificationProcessor;
  }

  @Override
  public MessagingManager get() {
    // Providers are read left to right, context first and notification processor last; if any
    // provider throws, the later ones are never asked and the module is not called. A null result
    // is turned into a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideMessagingManager(
            context.get(),
            secureStorage.get(),
            userManager.get(),
            subscriptionStorage.get(),
            notificationProcessor.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagingManager> create(
      AppModule module,
      Provider<Context> context,
      Provider<SecureStorage> secureStorage,
      Provider<UserManager> userManager,
      Provider<FcmSubscriptionStorage> subscriptionStorage,
      Provider<NotificationProcessor> notificationProcessor) {
    return new AppModule_ProvideMessagingManagerFactory(
        module, context, secureStorage, userManager, subscriptionStorage, notificationProcessor);
  }

  /** Proxies {@link AppModule#provideMessagingManager(Context, SecureStorage, UserManager,
      FcmSubscriptionStorage, NotificationProcessor)}. */
  public static MessagingManager proxyProvideMessagingManager(
      AppModule instance,
      Context context,
      SecureStorage secureStorage,
      UserManager userManager,
      FcmSubscriptionStorage subscriptionStorage,
      NotificationProcessor notificationProcessor) {
    // Calls the module with the five instances as given and returns its result unchecked, so a
    // null can come back here though not from get().
    return instance.provideMessagingManager(
        context, secureStorage, userManager, subscriptionStorage, notificationProcessor);
  }
}
