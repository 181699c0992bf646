/*
 * An unbounded cached thread pool.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for the ad SDK's background executors. */
public final class BackgroundExecutors {
    public static final Executor DEFAULT = Executors.newCachedThreadPool();
}
