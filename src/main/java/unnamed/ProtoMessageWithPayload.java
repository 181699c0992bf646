/*
 * Protobuf-lite message with an int type and a ByteString payload. A shared default instance
 * registered when the class loads backs newBuilder, parseFrom and getDefaultInstance.
 * dynamicMethod serves the runtime's numbered requests for instances, builders and schema info.
 * The static setters write fields in place on the message they are given.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class ProtoMessageWithPayload extends LiteMessage implements LiteMessageOrBuilder {
    private static final ProtoMessageWithPayload DEFAULT_INSTANCE = new ProtoMessageWithPayload();
    private int type_;
    private ByteString payload_;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessageWithPayload.class, DEFAULT_INSTANCE);
    }

    public ProtoMessageWithPayload() {
        // Each new instance, the default included, starts with the empty ByteString rather than
        // null.
        this.payload_ = ByteString.EMPTY;
    }

    public static ProtoMessageWithPayloadBuilder newBuilder() {
        return (ProtoMessageWithPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessageWithPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessageWithPayload parseFrom(final ByteString bytes, final ExtensionRegistry registry) {
        return (ProtoMessageWithPayload) LiteMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
    }

    /**
     * Stores the number as given, with no conversion.
     */
    public static void setType(ProtoMessageWithPayload message, int type) {
        message.type_ = type;
    }

    public static void setPayload(ProtoMessageWithPayload message, ByteString payload) {
        // The given payload is stored as is, with no null check, unlike the constructor's empty
        // default.
        message.payload_ = payload;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 returns 1 as a byte, 3 the message info, 4 a new message, 5 a new builder, 6 the
        // default instance; everything else, code 2 included, returns null.
        switch (method - 1) {
            case 0x0: {
                return (byte) 1;
            }
            case 0x2: {
                Object[] objects = { "", "" };
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 0x3: {
                return new ProtoMessageWithPayload();
            }
            case 0x4: {
                return new ProtoMessageWithPayloadBuilder(null);
            }
            case 0x5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public final int getType() {
        return this.type_;
    }

    public final ByteString getPayload() {
        return this.payload_;
    }
}
