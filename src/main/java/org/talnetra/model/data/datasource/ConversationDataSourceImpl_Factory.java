/*
 * Lets Dagger build ConversationDataSourceImpl: each get constructs a fresh instance around a
 * ConversationService taken from the provider, so any reuse of instances depends on scoping
 * outside this class.
 */
package org.talnetra.model.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.talnetra.model.data.network.ConversationService;

public final class ConversationDataSourceImpl_Factory implements Factory<ConversationDataSourceImpl> {
    private final Provider<ConversationService> conversationServiceProvider;

    public ConversationDataSourceImpl_Factory(Provider<ConversationService> conversationServiceProvider) {
        // An assert that runs only with assertions enabled; a null provider otherwise surfaces
        // when get is called.
        assert conversationServiceProvider != null;
        this.conversationServiceProvider = conversationServiceProvider;
    }

    @Override
    public ConversationDataSourceImpl get() {
        return new ConversationDataSourceImpl(conversationServiceProvider.get());
    }

    public static Factory<ConversationDataSourceImpl> create(Provider<ConversationService> conversationServiceProvider) {
        return new ConversationDataSourceImpl_Factory(conversationServiceProvider);
    }
}
