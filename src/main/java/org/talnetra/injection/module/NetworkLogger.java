/*
 * Adapts the OkHttp logging interceptor to this app: one shared instance forwards every log line
 * to NetworkModule.logHttpMessage.
 */
package org.talnetra.injection.module;

import okhttp3.logging.HttpLoggingInterceptor;

final class NetworkLogger implements HttpLoggingInterceptor.Logger {
    /**
     * Eagerly created and stateless, so getInstance can hand it out freely.
     */
    private static final NetworkLogger instance = new NetworkLogger();

    private NetworkLogger() {
    }

    public static HttpLoggingInterceptor.Logger getInstance() {
        return instance;
    }

    @Override
    public void log(String message) {
        // Delegates to the logging routine of NetworkModule
        NetworkModule.logHttpMessage(message);
    }
}
