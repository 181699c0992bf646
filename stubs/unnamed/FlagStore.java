/*
 * A set value wins over the default; clearing values restores the defaults.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the ad SDK's flag store: a flag reads as set, else as its default. */
public final class FlagStore {
    private static final FlagStore INSTANCE = new FlagStore();
    public final Map<ConfigFlags, Object> values = new ConcurrentHashMap<>();

    public static FlagStore getInstance() {
        return INSTANCE;
    }

    public Object get(ConfigFlags flag) {
        return this.values.getOrDefault(flag, flag.defaultValue);
    }

    public void set(ConfigFlags flag, Object value) {
        this.values.put(flag, value);
    }
}
