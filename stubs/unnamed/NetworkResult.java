/*
 * Only success exists; there is no error result.
 */
package unnamed;

/** Stand-in for the network library's parsed result. */
public final class NetworkResult {
    public final Object result;
    public final CacheHeaderParser.Entry cacheEntry;

    private NetworkResult(Object result, CacheHeaderParser.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }

    public static NetworkResult success(Object result, CacheHeaderParser.Entry cacheEntry) {
        return new NetworkResult(result, cacheEntry);
    }
}
