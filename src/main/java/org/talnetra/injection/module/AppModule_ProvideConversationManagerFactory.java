/*
 * Supplies ConversationManager instances by gathering three dependencies from their providers and
 * passing them to AppModule.provideConversationManager. Each get() call asks all three providers
 * again and runs the module method again; the factory keeps no result. A null return throws
 * NullPointerException with the given message. create builds a factory from the four pieces, and
 * the static proxy invokes the module method with arguments the caller already holds.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.talnetra.model.data.messaging.actioncable.AcChatManager;
import org.talnetra.model.data.storage.ReadMessagesStorage;
import org.talnetra.model.domain.datasource.ConversationDataSource;
import org.talnetra.model.domain.manager.ConversationManager;

public final class AppModule_ProvideConversationManagerFactory implements Factory<ConversationManager> {
  private final AppModule module;
  private final javax.inject.Provider<ConversationDataSource> conversationDataSourceProvider;
  private final javax.inject.Provider<AcChatManager> chatManagerProvider;
  private final javax.inject.Provider<ReadMessagesStorage> readMessagesStorageProvider;

  public AppModule_ProvideConversationManagerFactory(
      AppModule module,
      javax.inject.Provider<ConversationDataSource> conversationDataSourceProvider,
      javax.inject.Provider<AcChatManager> chatManagerProvider,
      javax.inject.Provider<ReadMessagesStorage> readMessagesStorageProvider) {
    // The asserts guard the module and each provider only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert conversationDataSourceProvider != null;
    this.conversationDataSourceProvider = conversationDataSourceProvider;
    assert chatManagerProvider != null;
    this.chatManagerProvider = chatManagerProvider;
    assert readMessagesStorageProvider != null;
    this.readMessagesStorageProvider = readMessagesStorageProvider;
  }

  @Override
  public ConversationManager get() {  
    // The providers are read in the order of the module method's parameters, and each read happens
    // on every get() call. Whether a provider hands back a shared or a new instance depends on
    // that provider, not on this factory.
    return Preconditions.checkNotNull(
        module.provideConversationManager(conversationDataSourceProvider.get(), chatManagerProvider.get(), readMessagesStorageProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConversationManager> create(
      AppModule module, 
      javax.inject.Provider<ConversationDataSource> conversationDataSourceProvider, 
      javax.inject.Provider<AcChatManager> chatManagerProvider, 
      javax.inject.Provider<ReadMessagesStorage> readMessagesStorageProvider) {  
    return new AppModule_ProvideConversationManagerFactory(module, conversationDataSourceProvider, chatManagerProvider, readMessagesStorageProvider);
  }

  /** Proxies {@link AppModule#provideConversationManager(ConversationDataSource,AcChatManager,ReadMessagesStorage)}. */
  public static ConversationManager proxyProvideConversationManager(AppModule instance, ConversationDataSource conversationDataSource, AcChatManager chatManager, ReadMessagesStorage readMessagesStorage) {
    return instance.provideConversationManager(conversationDataSource, chatManager, readMessagesStorage);
  }
}
