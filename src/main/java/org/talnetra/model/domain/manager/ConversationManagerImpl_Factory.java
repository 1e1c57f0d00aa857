/*
 * Dagger Factory for ConversationManagerImpl, holding one Provider per constructor dependency: the
 * conversation data source, the chat manager and the read-messages storage. create and the
 * constructor only store the providers. Each get() asks every provider for a value and builds a
 * new manager, so nothing is cached at this level.
 */
package org.talnetra.model.domain.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.messaging.actioncable.AcChatManager;
import org.talnetra.model.data.storage.ReadMessagesStorage;
import org.talnetra.model.domain.datasource.ConversationDataSource;

public final class ConversationManagerImpl_Factory implements Factory<ConversationManagerImpl> {
  private final Provider<ConversationDataSource> conversationDataSourceProvider;
  private final Provider<AcChatManager> chatManagerProvider;
  private final Provider<ReadMessagesStorage> readMessagesStorageProvider;

  public ConversationManagerImpl_Factory(
      Provider<ConversationDataSource> conversationDataSourceProvider,
      Provider<AcChatManager> chatManagerProvider,
      Provider<ReadMessagesStorage> readMessagesStorageProvider) {
    // Each assert checks its provider only when assertions are enabled; with them off, a null
    // provider is stored and fails only when get() is called.
    assert conversationDataSourceProvider != null;
    this.conversationDataSourceProvider = conversationDataSourceProvider;
    assert chatManagerProvider != null;
    this.chatManagerProvider = chatManagerProvider;
    assert readMessagesStorageProvider != null;
    this.readMessagesStorageProvider = readMessagesStorageProvider;
  }

  @Override
  public ConversationManagerImpl get() {
    // Arguments follow the constructor's order; data source, chat manager and storage are each
    // fetched once per call.
    return new ConversationManagerImpl(
        conversationDataSourceProvider.get(),
        chatManagerProvider.get(),
        readMessagesStorageProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<ConversationManagerImpl> create(
      Provider<ConversationDataSource> conversationDataSourceProvider,
      Provider<AcChatManager> chatManagerProvider,
      Provider<ReadMessagesStorage> readMessagesStorageProvider) {
    return new ConversationManagerImpl_Factory(
        conversationDataSourceProvider, chatManagerProvider, readMessagesStorageProvider);
  }
}
