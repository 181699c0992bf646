package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad network's interstitial ad. No ad network is reachable here: a load answers
 * a failure, unless a test's own call sets fill, when it delivers an ad that records being shown.
 */
public final class u90 {
    public static boolean fill;
    public final String adUnit;
    public int shown;

    public u90(String adUnit) {
        this.adUnit = adUnit;
    }

    /** Loads an interstitial and answers on the main thread. */
    public static void b(Context context, String adUnit, lx request, v90 callback) {
        boolean loaded = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded) {
                callback.b(new u90(adUnit));
            } else {
                callback.a(new qx(2, "No ad network is reachable for " + adUnit));
            }
        });
    }

    /** Shows the ad over the activity. */
    public void e(Activity activity) {
        this.shown++;
    }
}
