/*
 * A Dagger Factory for FcmRegistrationExecutor. It holds providers for UserManager and
 * MessagingManager, and each get() builds a new executor from their current values. The static
 * constructor proxy lets code outside the executor's package call its package-private constructor.
 */
package org.talnetra.model.data.messaging.firebase;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.domain.manager.UserManager;

public final class FcmRegistrationExecutor_Factory implements Factory<FcmRegistrationExecutor> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  public FcmRegistrationExecutor_Factory(
      Provider<UserManager> userManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert messagingManagerProvider != null;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  @Override
  public FcmRegistrationExecutor get() {
    // A new executor is built on every call. Both dependencies are read from their providers at
    // that point.
    return new FcmRegistrationExecutor(userManagerProvider.get(), messagingManagerProvider.get());
  }

  public static Factory<FcmRegistrationExecutor> create(
      Provider<UserManager> userManagerProvider,
      Provider<MessagingManager> messagingManagerProvider) {
    // The static creation path; it is the same as calling the constructor directly.
    return new FcmRegistrationExecutor_Factory(userManagerProvider, messagingManagerProvider);
  }

  /** Proxies {@link FcmRegistrationExecutor#FcmRegistrationExecutor(UserManager,MessagingManager)}. */
  public static FcmRegistrationExecutor newFcmRegistrationExecutor(
      UserManager userManager, MessagingManager messagingManager) {
    return new FcmRegistrationExecutor(userManager, messagingManager);
  }
}
