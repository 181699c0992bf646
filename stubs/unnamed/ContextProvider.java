/*
 * Returns the context it was given.
 */
package unnamed;

import android.content.Context;

/** Stand-in for the ad SDK's context provider. */
public final class ContextProvider implements ComponentProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }
}
