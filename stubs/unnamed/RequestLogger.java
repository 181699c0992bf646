package unnamed;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Stand-in for the ad SDK's network logger; android.util.Log's own switch turns on the body. */
public final class RequestLogger {
    public static final String TAG = "AdsNetwork";
    public final String name;

    public RequestLogger(String name) {
        this.name = name == null ? "request" : name;
    }

    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.VERBOSE);
    }

    public void logRequest(String url, String method, Map headers, byte[] body) {
        Log.i(TAG, this.name + " " + method + " " + url + (headers == null ? "" : " " + headers)
                + (body == null ? "" : " body " + body.length + " bytes"));
    }

    public void logResponse(Map headers, int statusCode) {
        Log.i(TAG, this.name + " response " + statusCode + " " + headers);
    }

    public void logResponseBody(byte[] body) {
        Log.v(TAG, this.name + " body " + new String(body, StandardCharsets.UTF_8));
    }
}
