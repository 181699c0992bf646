/*
 * Holds status, body and headers as given.
 */
package unnamed;

import java.util.Map;

/** Stand-in for the network library's response. */
public final class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
    }
}
