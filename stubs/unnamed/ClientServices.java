/*
 * One shared UiThreadUtil.
 */
package unnamed;

/** Stand-in for the ad SDK's service registry. */
public final class ClientServices {
    private static final UiThreadUtil UTIL = new UiThreadUtil();

    public static UiThreadUtil getUtil() {
        return UTIL;
    }
}
