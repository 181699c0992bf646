/*
 * Only methods 4 and 6 answer; any other number, 5 included, gives null.
 */
package unnamed;

/** Stand-in for the ad SDK's AdMessage protobuf lite message: one int field. */
public final class AdMessage extends LiteMessage {
    private static final AdMessage DEFAULT_INSTANCE = new AdMessage();
    private int value_;

    static {
        LiteMessage.registerDefaultInstance(AdMessage.class, DEFAULT_INSTANCE);
    }

    public static AdMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == 4 ? new AdMessage() : method == 6 ? DEFAULT_INSTANCE : null;
    }

    public int getValue() {
        return this.value_;
    }
}
