/*
 * create throws NullPointerException on a null sdkVersion; initialize only sets the flag that
 * isInitialized reads.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

/** Stand-in for the ad SDK's fallback signals client, which keys its cache by the SDK version. */
public final class FallbackSignalsClient extends SignalsClient {
    public final boolean cacheEnabled;
    public boolean initialized;

    private FallbackSignalsClient(String sdkVersion, Context context, boolean useGmsCore, boolean cacheEnabled) {
        super(Objects.requireNonNull(sdkVersion, "sdkVersion"), context, useGmsCore);
        this.cacheEnabled = cacheEnabled;
    }

    public static FallbackSignalsClient create(String sdkVersion, Context context, boolean useGmsCore, boolean cacheEnabled) {
        return new FallbackSignalsClient(sdkVersion, context, useGmsCore, cacheEnabled);
    }

    public void initialize() {
        this.initialized = true;
    }

    public boolean isInitialized() {
        return this.initialized;
    }
}
