package org.talnetra.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.talnetra.model.data.network.ConversationService;

import retrofit2.Retrofit;

/**
 * Supplies a ConversationService built by the module from the Retrofit provider on every get(). No result
 * is stored between calls.
 */
public final class RetrofitModule_ProvideConversationServiceFactory implements Factory<ConversationService> {
    private final RetrofitModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RetrofitModule_ProvideConversationServiceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ConversationService get() {
        return Preconditions.checkNotNull(module.provideConversationService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ConversationService> create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
        return new RetrofitModule_ProvideConversationServiceFactory(module, retrofitProvider);
    }

    /**
     * Static call into the module, without the null check that get() adds.
     */
    public static ConversationService proxyProvideConversationService(RetrofitModule instance, Retrofit retrofit) {
        return instance.provideConversationService(retrofit);
    }
}
