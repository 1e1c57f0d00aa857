/*
 * Fills the single @Inject field of MessagingService. The instance method takes the value from the
 * provider held by this injector. The static helper takes it from a provider passed by the caller.
 */
package org.talnetra.model.data.messaging.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<MessagingManager> messagingManagerProvider;

  public MessagingService_MembersInjector(Provider<MessagingManager> messagingManagerProvider) {
    assert messagingManagerProvider != null;
    this.messagingManagerProvider = messagingManagerProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<MessagingManager> messagingManagerProvider) {
    return new MessagingService_MembersInjector(messagingManagerProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // This rejects a null instance before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.messagingManager = messagingManagerProvider.get();
  }

  /**
   * This is the same assignment as injectMembers, but without the null check, so a null instance
   * throws a plain NullPointerException.
   */
  public static void injectMessagingManager(
      MessagingService instance, Provider<MessagingManager> messagingManagerProvider) {
    instance.messagingManager = messagingManagerProvider.get();
  }
}
