/*
 * Builds Retrofit for Dagger: get fetches an OkHttpClient and a Gson from their own providers and
 * passes both to RetrofitModule.provideRetrofit, rejecting a null result. Because this factory
 * implements Factory<Retrofit>, it can serve as the Provider<Retrofit> that the service factories
 * in this package take.
 */
package org.talnetra.injection.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_RetrofitJSONFactory implements Factory<Retrofit> {
    private final RetrofitModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    private final Provider<Gson> gsonProvider;

    public RetrofitModule_RetrofitJSONFactory(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // The client is obtained before the Gson, since Java evaluates arguments left to right.
        return Preconditions.checkNotNull(module.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new RetrofitModule_RetrofitJSONFactory(module, okHttpClientProvider, gsonProvider);
    }

    /**
     * Uses the given client and Gson directly and skips the null check.
     */
    public static Retrofit proxyRetrofitJSON(RetrofitModule instance, OkHttpClient okHttpClient, Gson gson) {
        return instance.provideRetrofit(okHttpClient, gson);
    }
}
