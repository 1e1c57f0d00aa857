/*
 * Appends the stored user's auth token as a query parameter to each outgoing request unless its
 * body already holds an access token. intercept asks containsAuth, which turns a copy of the body
 * into text through bodyToString and searches it with ACCESS_FIELD. Only when nothing matches is
 * the URL rebuilt with the extra parameter read from UserStorage.
 */
package org.talnetra.model.data.network.interceptor;

import java.io.IOException;

import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

import org.talnetra.model.data.storage.UserStorage;

import timber.log.Timber;

/**
 * Adds the stored user's auth_token as a query parameter unless the request body already carries
 * an access_token form field or JSON key.
 */
public class AuthAddingInterceptor implements Interceptor {

    private static final String AUTH_KEY = "auth_token";
    private static final String ACCESS_KEY = "access_token";
    /**
     * Matches a form field at the start of the body or after an ampersand, or a quoted JSON key
     * followed by a colon. For example, "a=1&access_token=x" and {"access_token" : 1} match, but
     * "my_access_token=x" does not.
     */
    private static final Pattern ACCESS_FIELD = Pattern.compile(
            "(^|&)" + ACCESS_KEY + "=|\"" + ACCESS_KEY + "\"\\s*:");

    private final UserStorage userStorage;

    @Inject
    public AuthAddingInterceptor(UserStorage userStorage) {
        this.userStorage = userStorage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder newRequestBuilder = request.newBuilder();
        if (!containsAuth(request)) {
            Timber.d("adding Auth query");
            // The token is read from storage on every request that needs one, so it follows
            // whatever user is stored at that moment.
            newRequestBuilder.url(request.url()
                    .newBuilder()
                    .addQueryParameter(AUTH_KEY, userStorage.getUser().getAuthToken())
                    .build());
        }
        return chain.proceed(newRequestBuilder.build());
    }

    private boolean containsAuth(Request request) {
        // A request with no body is never treated as already authenticated, so such requests
        // always get the query parameter.
        return request.body() != null && ACCESS_FIELD.matcher(bodyToString(request)).find();
    }

    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            Timber.d(e, "Cannot convert RequestBody to String");
            // This fallback text cannot match ACCESS_FIELD, so a body that fails to serialize
            // leads to the token being added.
            return "did not work";
        }
    }


}
