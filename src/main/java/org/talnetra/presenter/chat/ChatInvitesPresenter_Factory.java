/*
 * Dagger factory for ChatInvitesPresenter. It keeps one provider per constructor argument plus a
 * members injector, and each get() call builds a new presenter from fresh provider values and then
 * runs member injection on it. The static create method forwards its arguments unchanged to the
 * constructor.
 */
package org.talnetra.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import org.talnetra.model.data.storage.UserStorage;
import org.talnetra.model.domain.manager.ConversationManager;
import org.talnetra.model.domain.manager.UserManager;

public final class ChatInvitesPresenter_Factory implements Factory<ChatInvitesPresenter> {
  private final MembersInjector<ChatInvitesPresenter> chatInvitesPresenterMembersInjector;
  private final Provider<UserStorage> userStorageProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<ConversationManager> conversationManagerProvider;

  public ChatInvitesPresenter_Factory(
      MembersInjector<ChatInvitesPresenter> chatInvitesPresenterMembersInjector,
      Provider<UserStorage> userStorageProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConversationManager> conversationManagerProvider) {
    // These are plain Java asserts, so they run only when the JVM has assertions enabled;
    // otherwise a null provider is stored and the call on it inside get() throws a
    // NullPointerException.
    assert chatInvitesPresenterMembersInjector != null;
    this.chatInvitesPresenterMembersInjector = chatInvitesPresenterMembersInjector;
    assert userStorageProvider != null;
    this.userStorageProvider = userStorageProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert conversationManagerProvider != null;
    this.conversationManagerProvider = conversationManagerProvider;
  }

  @Override
  public ChatInvitesPresenter get() {
    // Construction comes first and member injection second, so injected members are set only after
    // the constructor has run with the three provided values.
    return MembersInjectors.injectMembers(
        chatInvitesPresenterMembersInjector,
        new ChatInvitesPresenter(
            userStorageProvider.get(), userManagerProvider.get(), conversationManagerProvider.get()));
  }

  public static Factory<ChatInvitesPresenter> create(
      MembersInjector<ChatInvitesPresenter> chatInvitesPresenterMembersInjector,
      Provider<UserStorage> userStorageProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ConversationManager> conversationManagerProvider) {
    return new ChatInvitesPresenter_Factory(
        chatInvitesPresenterMembersInjector,
        userStorageProvider,
        userManagerProvider,
        conversationManagerProvider);
  }
}
