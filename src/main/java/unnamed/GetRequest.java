package unnamed;

import java.util.Map;

public final class GetRequest extends NetworkRequest {

    public final ResponseListener requestCallback;
    public final RequestLogger requestHelper = new RequestLogger(null);

    public GetRequest(String url, Map headers, ResponseListener callback) {
        super(0, url, new ErrorForwarder(callback));
        requestCallback = callback;
        requestHelper.logRequest(url, "GET", null, null);
    }

    @Override
    public final NetworkResult parseNetworkResponse(NetworkResponse networkResponse) {
        return NetworkResult.success(networkResponse, CacheHeaderParser.parseCacheHeaders(networkResponse));
    }

    @Override
    public final void deliverResponse(Object obj) {
        NetworkResponse networkResponse = (NetworkResponse) obj;
        requestHelper.logResponse(networkResponse.headers, networkResponse.statusCode);
        RequestLogger logger = requestHelper;
        byte[] data = networkResponse.data;
        if (RequestLogger.isEnabled() && data != null)
        {
            logger.logResponseBody(data);
        }
        requestCallback.onResponse(networkResponse);
    }
}
