/*
 * Holds context and ad id.
 */
package unnamed;

import android.content.Context;

/** Stand-in for the ad SDK's adapter settings. */
public final class AdapterConfig {
    public final Context context;
    public final String adId;

    public AdapterConfig(Context context, String adId) {
        this.context = context;
        this.adId = adId;
    }
}
