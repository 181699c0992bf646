/*
 * A max-age that parses sets ttl to now plus its seconds times 1000. Otherwise, Expires minus Date
 * is added to now when Date is set and Expires is not earlier. With neither, ttl stays 0.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Stand-in for the network library's cache header parser. */
public final class CacheHeaderParser {
    /** The cache entry of a response; times are epoch milliseconds, 0 when not given. */
    public static final class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long ttl;
    }

    /** The cache entry from the Date, Cache-Control max-age, Expires and ETag headers. */
    public static Entry parseCacheHeaders(NetworkResponse response) {
        Map<String, String> headers = response.headers;
        long now = System.currentTimeMillis();
        Entry entry = new Entry();
        entry.data = response.data;
        entry.etag = headers.get("ETag");
        entry.serverDate = date(headers.get("Date"));
        long expires = date(headers.get("Expires"));
        String cacheControl = headers.get("Cache-Control");
        Long maxAge = null;
        if (cacheControl != null) {
            for (String token : cacheControl.split(",")) {
                token = token.trim();
                if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
        }
        if (maxAge != null) {
            entry.ttl = now + maxAge * 1000;
        } else if (entry.serverDate > 0 && expires >= entry.serverDate) {
            entry.ttl = now + (expires - entry.serverDate);
        }
        return entry;
    }

    private static long date(String value) {
        if (value == null) {
            return 0;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
