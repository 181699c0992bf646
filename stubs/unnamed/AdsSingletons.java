/*
 * One ViewTracker for the process.
 */
package unnamed;

/** Stand-in for the ad SDK's singletons. */
public final class AdsSingletons {
    private static final ViewTracker VIEW_TRACKER = new ViewTracker();

    public static ViewTracker getViewTracker() {
        return VIEW_TRACKER;
    }
}
