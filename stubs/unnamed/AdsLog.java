/*
 * Warns to logcat with tag Ads.
 */
package unnamed;

import android.util.Log;

/** Stand-in for the ad SDK's log. */
public final class AdsLog {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
