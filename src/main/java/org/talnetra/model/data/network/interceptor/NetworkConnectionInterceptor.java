/*
 * Stops each request before it reaches the network when the device reports no connected active
 * network, throwing NoNetworkConnectionException from intercept. Otherwise the request passes
 * through unchanged.
 */
package org.talnetra.model.data.network.interceptor;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.talnetra.model.domain.exception.NoNetworkConnectionException;

public class NetworkConnectionInterceptor implements Interceptor {

    private final ConnectivityManager connectivityManager;

    @Inject
    public NetworkConnectionInterceptor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isNetworkConnected()) {
            throw new NoNetworkConnectionException();
        }

        return chain.proceed(chain.request());
    }

    private boolean isNetworkConnected() {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null result, meaning no active network, is treated the same as a network that exists
        // but is not connected.
        return networkInfo != null ? networkInfo.isConnected() : false;
    }

}
