/*
 * Moves paging information from response headers into the JSON body. For a 200 response that
 * carries a Page header, intercept reads the Page, Total, Total-Pages and Per-Page headers as ints
 * and builds a pagination object from them. It adds that object under the pagination key of the
 * body object, then rebuilds the response around the new body. Other status codes, and responses
 * without a Page header, are returned untouched.
 */
package org.talnetra.model.data.network.interceptor;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PaginationAddingInterceptor implements Interceptor {

    /**
     * The header names the server sends come first, followed by the camel-case keys they become
     * inside the pagination object.
     */
    private static final String PAGINATION = "pagination";
    private static final String PAGE = "Page";
    private static final String TOTAL = "Total";
    private static final String TOTAL_PAGES = "Total-Pages";
    private static final String PER_PAGE = "Per-Page";
    private static final String PAGE_DOMAIN = "page";
    private static final String TOTAL_DOMAIN = "total";
    private static final String TOTAL_PAGES_DOMAIN = "totalPages";
    private static final String PER_PAGE_DOMAIN = "perPage";

    @Inject
    public PaginationAddingInterceptor() {}

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 200) {
            Headers headers = response.headers();
            Timber.d(headers.toMultimap().toString());
            if (containsPaginationInfo(headers)) {
                Timber.d("Convert Pagination Header to Pagination Json Object");
                JSONObject paginationJson = new JSONObject();
                // string() consumes the body, so it is read once here and the response is always
                // rebuilt with a new body of the same content type.
                String body = response.body().string();
                try {
                    paginationJson.put(PAGE_DOMAIN, getHeaderValueAsInt(response, PAGE));
                    paginationJson.put(TOTAL_DOMAIN, getHeaderValueAsInt(response, TOTAL));
                    paginationJson.put(TOTAL_PAGES_DOMAIN, getHeaderValueAsInt(response, TOTAL_PAGES));
                    paginationJson.put(PER_PAGE_DOMAIN, getHeaderValueAsInt(response, PER_PAGE));

                    // Only a JSON object body gets the pagination object; any other body is passed on
                    // as it came.
                    JSONObject bodyObject = new JSONObject(body);
                    bodyObject.put(PAGINATION, paginationJson);
                    // The old body object still reports its content type after being read, so the
                    // new body keeps it. For example, headers Page 2, Total 45, Total-Pages 3 and
                    // Per-Page 20 give the body object a pagination entry with page 2, total 45,
                    // totalPages 3 and perPage 20.
                    ResponseBody responseBody = ResponseBody.create(response.body().contentType(), bodyObject.toString());
                    response = response.newBuilder().body(responseBody).build();
                } catch (JSONException e) {
                    Timber.e(e);
                    // The JSONException is logged as an error, and the paging data built so far is
                    // dropped for this response.
                    response = response.newBuilder().body(ResponseBody.create(response.body().contentType(), body)).build();
                }
            }
        }
        return response;
    }

    private boolean containsPaginationInfo(Headers headers) {
        // Only the presence of the Page header decides whether the conversion runs.
        return headers.get(PAGE) != null;
    }

    private int getHeaderValueAsInt(Response response, String header) {
        // A missing or non-numeric header makes Integer.valueOf throw NumberFormatException, which
        // the JSONException catch in intercept does not handle.
        return Integer.valueOf(response.header(header));
    }

}
