/*
 * Fills the two @Inject fields of FcmRefreshTokenListenerService. The instance method sets both
 * fields from the providers held by this injector. The static helpers set one field each from a
 * provider passed by the caller. The service cannot use constructor injection, so it calls the
 * instance method from its own onCreate.
 */
package org.talnetra.model.data.messaging.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FcmRefreshTokenListenerService_MembersInjector
    implements MembersInjector<FcmRefreshTokenListenerService> {
  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<FcmRegistrationExecutor> fcmRegistrationExecutorProvider;

  public FcmRefreshTokenListenerService_MembersInjector(
      Provider<MessagingManager> messagingManagerProvider,
      Provider<FcmRegistrationExecutor> fcmRegistrationExecutorProvider) {
    assert messagingManagerProvider != null;
    this.messagingManagerProvider = messagingManagerProvider;
    assert fcmRegistrationExecutorProvider != null;
    this.fcmRegistrationExecutorProvider = fcmRegistrationExecutorProvider;
  }

  public static MembersInjector<FcmRefreshTokenListenerService> create(
      Provider<MessagingManager> messagingManagerProvider,
      Provider<FcmRegistrationExecutor> fcmRegistrationExecutorProvider) {
    return new FcmRefreshTokenListenerService_MembersInjector(
        messagingManagerProvider, fcmRegistrationExecutorProvider);
  }

  @Override
  public void injectMembers(FcmRefreshTokenListenerService instance) {
    // A null instance fails here with a clear message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh value is taken from each provider on every injection, so the service receives
    // whatever scope the providers apply.
    instance.messagingManager = messagingManagerProvider.get();
    instance.fcmRegistrationExecutor = fcmRegistrationExecutorProvider.get();
  }

  /**
   * This sets only messagingManager; the executor field is left untouched.
   */
  public static void injectMessagingManager(
      FcmRefreshTokenListenerService instance,
      Provider<MessagingManager> messagingManagerProvider) {
    instance.messagingManager = messagingManagerProvider.get();
  }

  public static void injectFcmRegistrationExecutor(
      FcmRefreshTokenListenerService instance,
      Provider<FcmRegistrationExecutor> fcmRegistrationExecutorProvider) {
    instance.fcmRegistrationExecutor = fcmRegistrationExecutorProvider.get();
  }
}
