/*
 * Protobuf-lite message wrapping one NestedConfig submessage. A shared default instance is
 * registered when the class loads and backs newBuilder, parseFrom and getDefaultInstance.
 * dynamicMethod serves the runtime's numbered requests. getConfig hides the unset state behind
 * NestedConfig's default.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class NestedConfigMessage extends LiteMessage implements LiteMessageOrBuilder {
    private static final NestedConfigMessage DEFAULT_INSTANCE = new NestedConfigMessage();
    private NestedConfig config_;

    static {
        LiteMessage.registerDefaultInstance(NestedConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static NestedConfigMessageBuilder newBuilder() {
        return (NestedConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NestedConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NestedConfigMessage parseFrom(final ByteString bytes, final ExtensionRegistry registry) {
        return (NestedConfigMessage) LiteMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    /**
     * Writes in place on the given message; the shared default instance should not be passed,
     * because every reader of it would see the change.
     */
    public static void setConfig(NestedConfigMessage message, NestedConfig config) {
        // Throws NullPointerException for a null config before the field is touched, so a null is
        // never stored.
        config.getClass();
        message.config_ = config;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 gives 1 as a byte, 3 the message info, 4 a new message, 5 a new builder, 6 the
        // default instance; any other code gives null.
        switch (method - 1) {
            case 0x0: {
                return (byte) 1;
            }
            case 0x2: {
                Object[] objects = { "" };
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 0x3: {
                return new NestedConfigMessage();
            }
            case 0x4: {
                return new NestedConfigMessageBuilder(null);
            }
            case 0x5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public final NestedConfig getConfig() {
        // An unset field reads as NestedConfig's default instance rather than null.
        return this.config_ == null ? NestedConfig.getDefaultInstance() : this.config_;
    }
}
