/*
 * Every flag defaults false but AWAIT_INIT_FOR_VIEW_SIGNALS and VIEW_TRACKING_ENABLED.
 */
package unnamed;

/** Stand-in for the ad SDK's Boolean flags, each with its default. */
public enum ConfigFlags {
    SIGNALS_CACHE_ENABLED(false),
    REQUIRE_SIGNALS_LIB(false),
    FALLBACK_RETRY_ENABLED(false),
    FALLBACK_SIGNALS_ENABLED(false),
    INIT_SIGNALS_LIB_IN_RUN(false),
    ASYNC_SIGNALS_INIT(false),
    SIGNALS_LIB_OPTION(false),
    AWAIT_INIT_FOR_VIEW_SIGNALS(true),
    VIEW_TRACKING_ENABLED(true),
    DISABLE_GMS_CORE_SIGNALS(false);

    public final Boolean defaultValue;

    ConfigFlags(Boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
