/*
 * Only stores method, url and error listener.
 */
package unnamed;

/** Stand-in for the network library's request. */
public abstract class NetworkRequest {
    public final int method;
    public final String url;
    public final ErrorForwarder errorListener;

    public NetworkRequest(int method, String url, ErrorForwarder errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public abstract NetworkResult parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(Object response);
}
