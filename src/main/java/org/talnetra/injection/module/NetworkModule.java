/*
 * Provides the singleton HTTP stack. That stack is a logging interceptor that forwards to
 * NetworkLogger, a connectivity interceptor built from a ConnectivityManager, a pagination
 * interceptor, and a disk cache under the app's cache directory. okHttpClient() then chains them
 * with an AuthAddingInterceptor and the cache. The cache File feeds the Cache, and everything
 * feeds okHttpClient(), so the client can only be built after each of its parts.
 */
package org.talnetra.injection.module;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.talnetra.BuildConfig;
import org.talnetra.model.data.network.interceptor.AuthAddingInterceptor;
import org.talnetra.model.data.network.interceptor.NetworkConnectionInterceptor;
import org.talnetra.model.data.network.interceptor.PaginationAddingInterceptor;

import timber.log.Timber;

@Module
public class NetworkModule {

    /**
     * Subdirectory inside Context.getCacheDir(); a different name starts an empty cache in a new
     * directory and leaves the old files where they are.
     */
    private static final String CACHE_DIR = "http_cache";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the OkHttp Cache keeps on disk before it
     * evicts entries.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    /**
     * Used by NetworkLogger, which hands every line of the HTTP log here.
     */
    static void logHttpMessage(String message) {
        // Every line goes under the OkHttp tag at debug priority; Timber drops it when no tree is
        // planted, and App plants one only in debug builds.
        Timber.tag("OkHttp").d(message);
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor loggingInterceptor() {
        // Bodies are logged only in debug builds.
        return new HttpLoggingInterceptor(NetworkLogger.getInstance())
                .setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }

    @Provides
    @Singleton
    NetworkConnectionInterceptor provideNetworkConnectionInterceptor(ConnectivityManager connectivityManager) {
        return new NetworkConnectionInterceptor(connectivityManager);
    }

    @Provides
    @Singleton
    PaginationAddingInterceptor providePaginationAddingInterceptor() {
        return new PaginationAddingInterceptor();
    }

    @Provides
    @Singleton
    File cacheFile(Context context) {
        // Only builds the path; nothing here creates the directory on disk.
        return new File(context.getCacheDir(), CACHE_DIR);
    }

    @Provides
    @Singleton
    Cache cache(File cacheFile) {
        return new Cache(cacheFile, CACHE_SIZE);
    }

    /**
     * The connection check runs first, so an offline call fails before anything else; logging runs
     * last, so it shows the request with its auth_token and the response with its pagination.
     */
    @Provides
    @Singleton
    OkHttpClient okHttpClient(HttpLoggingInterceptor loggingInterceptor,
                              NetworkConnectionInterceptor networkConnectionInterceptor,
                              AuthAddingInterceptor authAddingInterceptor,
                              PaginationAddingInterceptor paginationAddingInterceptor,
                              Cache cache) {
        // OkHttp runs application interceptors in the order added, so a request passes connection,
        // auth, pagination, then logging on its way out. The response comes back through them in
        // reverse. The cache sits below all four, so a cached response still passes back through
        // every interceptor.
        return new OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .addInterceptor(authAddingInterceptor)
                .addInterceptor(paginationAddingInterceptor)
                .addInterceptor(loggingInterceptor)
                .cache(cache)
                .build();
    }
}
