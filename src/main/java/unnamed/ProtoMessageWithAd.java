/*
 * Protobuf-lite message with an AdMessage submessage and three int fields. Type and format are
 * stored as wire numbers and read back as codes. A shared default instance registered when the
 * class loads backs newBuilder and getDefaultInstance. dynamicMethod answers the runtime's
 * numbered requests. Static setters write into a message in place, so they belong on messages
 * under construction, not the shared default.
 */
package unnamed;

public final class ProtoMessageWithAd extends LiteMessage implements LiteMessageOrBuilder {
    private static final ProtoMessageWithAd DEFAULT_INSTANCE = new ProtoMessageWithAd();
    private AdMessage ad_;
    private int type_;
    private int value_;
    private int format_;

    static {
        LiteMessage.registerDefaultInstance(ProtoMessageWithAd.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageWithAdBuilder newBuilder() {
        return (ProtoMessageWithAdBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessageWithAd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setAd(ProtoMessageWithAd message, AdMessage ad) {
        // A null ad throws NullPointerException here before the field is assigned.
        ad.getClass();
        message.ad_ = ad;
    }

    public static void setValue(ProtoMessageWithAd message, int value) {
        message.value_ = value;
    }

    public static void setFormat(ProtoMessageWithAd message, int format) {
        // The code is converted by FormatCodes before storing; getFormat converts back with
        // FormatCodes.fromNumber.
        message.format_ = FormatCodes.toNumber(format);
    }

    public static void setType(ProtoMessageWithAd message, int type) {
        // Stored as the number TypeCodes produces; getType reads it back through its own fixed
        // table.
        message.type_ = TypeCodes.toNumber(type);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Code 1 returns 1 as a byte, 3 the message info, 4 a new message, 5 a new builder, 6 the
        // default instance; code 2 and others return null.
        switch (method - 1) {
            case 0x0: {
                return (byte) 1;
            }
            case 0x2: {
                Object[] objects = { "", "", "", "" };
                return LiteMessage.newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 0x3: {
                return new ProtoMessageWithAd();
            }
            case 0x4: {
                return new ProtoMessageWithAdBuilder(null);
            }
            case 0x5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public final int getValue() {
        return this.value_;
    }

    public final AdMessage getAd() {
        // Unset reads as AdMessage's default instance, so callers needing to tell unset apart use
        // hasAd.
        return this.ad_ == null ? AdMessage.getDefaultInstance() : this.ad_;
    }

    public final boolean hasAd() {
        return this.ad_ != null;
    }

    /**
     * Maps the stored number to a code: 0 to 2, 1 to 3, 2 to 4, 3 to 5. Any other number, for
     * example 7, goes to 0 and then comes out as 1.
     */
    public final int getType() {
        int result;
        switch (this.type_) {
            case 0x0: {
                result = 0x2;
                break;
            }
            case 0x1: {
                result = 0x3;
                break;
            }
            case 0x2: {
                result = 0x4;
                break;
            }
            case 0x3: {
                result = 0x5;
                break;
            }
            default: {
                result = 0x0;
                break;
            }
        }
        if (result == 0x0) {
            result = 0x1;
        }
        return result;
    }

    public final int getFormat() {
        int format = FormatCodes.fromNumber(this.format_);
        // A format number that FormatCodes maps to 0 is reported as 1, so callers never see 0.
        return format == 0 ? 1 : format;
    }
}
