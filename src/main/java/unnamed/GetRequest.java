/*
 * Runs a network request and logs it. The URL is logged when the request is built, and the
 * response headers, status and optional body are logged on delivery. Failures go to the same
 * callback through an ErrorForwarder.
 */
package unnamed;

import java.util.Map;

public final class GetRequest extends NetworkRequest {

    public final ResponseListener requestCallback;
    public final RequestLogger requestLogger = new RequestLogger(null);

    public GetRequest(String url, Map headers, ResponseListener callback) {
        super(0, url, new ErrorForwarder(callback));
        requestCallback = callback;
        requestLogger.logRequest(url, "GET", null, null);
    }

    @Override
    public final NetworkResult parseNetworkResponse(NetworkResponse networkResponse) {
        // The raw response is passed on unchanged as the result, with cache metadata parsed from
        // its headers.
        return NetworkResult.success(networkResponse, CacheHeaderParser.parseCacheHeaders(networkResponse));
    }

    @Override
    public final void deliverResponse(Object obj) {
        NetworkResponse networkResponse = (NetworkResponse) obj;
        requestLogger.logResponse(networkResponse.headers, networkResponse.statusCode);
        byte[] data = networkResponse.data;
        // The body is logged only when logging is switched on and the response carries data.
        if (RequestLogger.isEnabled() && data != null)
        {
            requestLogger.logResponseBody(data);
        }
        requestCallback.onResponse(networkResponse);
    }
}
