/*
 * Dagger factory for ChatPresenter that holds a members injector and providers for the user
 * manager, conversation manager and user storage. Each get() call builds a new presenter from
 * fresh provider values and then applies member injection, and create only wraps the constructor.
 */
package org.talnetra.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.manager.ConversationManager;
import org.talnetra.model.domain.manager.UserManager;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final MembersInjector<ChatPresenter> chatPresenterMembersInjector;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ConversationManager> conversationManagerProvider;
  private final Provider<UserStorage> userStorageProvider;

  public ChatPresenter_Factory(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<UserStorage> userStorageProvider) {
    // The null checks are plain Java asserts and run only with assertions enabled.
    assert chatPresenterMembersInjector != null;
    this.chatPresenterMembersInjector = chatPresenterMembersInjector;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert conversationManagerProvider != null;
    this.conversationManagerProvider = conversationManagerProvider;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
  }

  @Override
  public ChatPresenter get() {
    // The provider values must follow ChatPresenter's constructor order: user manager,
    // conversation manager, then user storage, which is not the order the invite presenter's
    // factory uses.
    return MembersInjectors.injectMembers(
        chatPresenterMembersInjector,
        new ChatPresenter(
            userManagerProvider.get(), conversationManagerProvider.get(), userStorageProvider.get()));
  }

  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<UserManager> userManagerProvider,
      Provider<ConversationManager> conversationManagerProvider,
      Provider<UserStorage> userStorageProvider) {
    return new ChatPresenter_Factory(
        chatPresenterMembersInjector,
        userManagerProvider,
        conversationManagerProvider,
        userStorageProvider);
  }
}
