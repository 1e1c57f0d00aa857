/*
 * Supplies ConversationDataSource instances by handing a ConversationService from its provider to
 * AppModule.provideConversationDataSource. Nothing is cached: every get() call fetches a service
 * and builds anew through the module, and a null result throws NullPointerException.
 */
package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.talnetra.model.data.network.ConversationService;
import org.talnetra.model.domain.datasource.ConversationDataSource;

public final class AppModule_ProvideConversationDataSourceFactory implements Factory<ConversationDataSource> {
  private final AppModule module;
  private final javax.inject.Provider<ConversationService> conversationServiceProvider;

  public AppModule_ProvideConversationDataSourceFactory(
      AppModule module,
      javax.inject.Provider<ConversationService> conversationServiceProvider) {
    // The asserts run only with Java assertions enabled; otherwise a null argument is stored and
    // only fails when get() uses it.
    assert module != null;
    this.module = module;
    assert conversationServiceProvider != null;
    this.conversationServiceProvider = conversationServiceProvider;
  }

  @Override
  public ConversationDataSource get() {  
    return Preconditions.checkNotNull(
        module.provideConversationDataSource(conversationServiceProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConversationDataSource> create(
      AppModule module, javax.inject.Provider<ConversationService> conversationServiceProvider) {  
    return new AppModule_ProvideConversationDataSourceFactory(module, conversationServiceProvider);
  }

  /** Proxies {@link AppModule#provideConversationDataSource(ConversationService)}. */
  public static ConversationDataSource proxyProvideConversationDataSource(AppModule instance, ConversationService conversationService) {
    return instance.provideConversationDataSource(conversationService);
  }
}
