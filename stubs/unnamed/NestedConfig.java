/*
 * Only methods 4 and 6 answer; any other number, 5 included, gives null.
 */
package unnamed;

/** Stand-in for the ad SDK's NestedConfig protobuf lite message: one int field. */
public final class NestedConfig extends LiteMessage {
    private static final NestedConfig DEFAULT_INSTANCE = new NestedConfig();
    private int value_;

    static {
        LiteMessage.registerDefaultInstance(NestedConfig.class, DEFAULT_INSTANCE);
    }

    public static NestedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == 4 ? new NestedConfig() : method == 6 ? DEFAULT_INSTANCE : null;
    }

    public int getValue() {
        return this.value_;
    }
}
