/*
 * Provides a singleton Picasso whose downloader wraps the app's OkHttpClient. picasso() needs the
 * downloader, which needs the client, so the client is built first.
 */
package org.talnetra.injection.module;

import android.content.Context;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class PicassoModule {

    /**
     * Images are fetched through the app's OkHttpClient, so they share its cache and interceptors.
     */
    @Provides
    @Singleton
    OkHttp3Downloader okHttpDownloader(OkHttpClient okHttpClient) {
        return new OkHttp3Downloader(okHttpClient);
    }

    @Provides
    @Singleton
    Picasso picasso(Context context, OkHttp3Downloader downloader) {
        // Only the downloader is set; every other Picasso setting keeps the builder's default.
        return new Picasso.Builder(context)
                .downloader(downloader)
                .build();
    }
}
