/*
 * Dagger factory for ConversationPresenter. It holds a members injector and providers for the
 * conversation manager, user storage and messaging manager, and each get() call builds a new
 * presenter from fresh provider values before applying member injection. The static create method
 * forwards its arguments unchanged to the constructor.
 */
package org.talnetra.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.data.messaging.firebase.FcmMessagingManager;
import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.manager.ConversationManager;

public final class ConversationPresenter_Factory implements Factory<ConversationPresenter> {
  private final MembersInjector<ConversationPresenter> conversationPresenterMembersInjector;
  private final Provider<ConversationManager> conversationManagerProvider;
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<FcmMessagingManager> fcmMessagingManagerProvider;

  public ConversationPresenter_Factory(
      MembersInjector<ConversationPresenter> conversationPresenterMembersInjector,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<FcmMessagingManager> fcmMessagingManagerProvider) {
    // The null checks are plain Java asserts, active only with assertions enabled; with them off,
    // a null provider is kept and the call on it inside get() throws a NullPointerException.
    assert conversationPresenterMembersInjector != null;
    this.conversationPresenterMembersInjector = conversationPresenterMembersInjector;
    assert conversationManagerProvider != null;
    this.conversationManagerProvider = conversationManagerProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert fcmMessagingManagerProvider != null;
    this.fcmMessagingManagerProvider = fcmMessagingManagerProvider;
  }

  @Override
  public ConversationPresenter get() {
    // The presenter is fully constructed before member injection runs, and the provider values
    // follow the constructor's order: conversation manager, user storage, messaging manager.
    return MembersInjectors.injectMembers(
        conversationPresenterMembersInjector,
        new ConversationPresenter(
            conversationManagerProvider.get(),
            userStorageProvider.get(),
            fcmMessagingManagerProvider.get()));
  }

  /**
   * Returns the factory typed as Factory so callers depend only on that interface.
   */
  public static Factory<ConversationPresenter> create(
      MembersInjector<ConversationPresenter> conversationPresenterMembersInjector,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<UserStorage> userStorageProvider,
      Provider<FcmMessagingManager> fcmMessagingManagerProvider) {
    return new ConversationPresenter_Factory(
        conversationPresenterMembersInjector,
        conversationManagerProvider,
        userStorageProvider,
        fcmMessagingManagerProvider);
  }
}
