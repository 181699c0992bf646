/*
 * Protobuf-lite message holding an int value. A shared default instance is registered with
 * LiteMessage when the class loads. The builder, parse and default-instance calls all go through
 * that instance. dynamicMethod answers the runtime's numbered requests for instances, builders and
 * schema info.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class IntConfigMessage extends LiteMessage implements LiteMessageOrBuilder {
    /**
     * Created and registered before any static method can run, so newBuilder and parseFrom always
     * find it.
     */
    private static final IntConfigMessage DEFAULT_INSTANCE = new IntConfigMessage();
    private int value_;
    private int unit_;

    static {
        LiteMessage.registerDefaultInstance(IntConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static IntConfigMessageBuilder newBuilder() {
        return (IntConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static IntConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static IntConfigMessage parseFrom(final ByteString bytes, final ExtensionRegistry registry) {
        return (IntConfigMessage) LiteMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    /**
     * Writes the field in place; applied to the object from getDefaultInstance, it would change
     * the value every user of that instance reads.
     */
    public static void setValue(IntConfigMessage message, int value) {
        message.value_ = value;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Codes are shifted by one: code 1 returns 1 as a byte, 3 the message info, 4 a new
        // message, 5 a new builder and 6 the default instance.
        switch (method - 1) {
            case 0x0: {
                return (byte) 1;
            }
            case 0x2: {
                Object[] objects = { "", "" };
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 0x3: {
                return new IntConfigMessage();
            }
            case 0x4: {
                return new IntConfigMessageBuilder(null);
            }
            case 0x5: {
                return DEFAULT_INSTANCE;
            }
            // Code 2, and every code outside 1 to 6, returns null.
            default: {
                return null;
            }
        }
    }

    public final int getValue() {
        return this.value_;
    }
}
