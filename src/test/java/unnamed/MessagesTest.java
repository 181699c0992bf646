/*
 * Checks the protobuf lite messages against the shared LiteMessage machinery. Default instances
 * must be registered and kept apart from builder instances. Parsing must fill fields from wire
 * bytes made by the bytes helper, and static setters must write what the getters read. Each test
 * builds its input first, then parses or sets, then asserts.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MessagesTest {
    interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    /**
     * Serializes whatever the lambda writes into a fresh ByteString. The flush is required because
     * CodedOutputStream buffers internally; without it, buffer would hold too few bytes or none.
     */
    static ByteString bytes(Fields fields) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(buffer);
        fields.write(out);
        out.flush();
        return ByteString.copyFrom(buffer.toByteArray());
    }

    @Test
    public void defaultInstancesAndBuilders() {
        IntConfigMessage registered = IntConfigMessage.getDefaultInstance();
        assertSame(registered, LiteMessage.DEFAULT_INSTANCES.get(IntConfigMessage.class));
        // Builders work on a fresh instance, so setters used through them cannot change the shared
        // default.
        assertNotSame(IntConfigMessage.getDefaultInstance(), IntConfigMessage.newBuilder().instance);
        assertNotNull(NestedConfigMessage.newBuilder());
        assertNotNull(ProtoMessageWithAd.newBuilder());
        assertNotNull(ProtoMessageWithPayload.newBuilder());
    }

    @Test
    public void parseReadsFieldsInDeclaredOrder() throws IOException {
        // Field 9, a string, comes first and must not disturb field 1, whose 42 is expected to
        // land in the value.
        IntConfigMessage ints = IntConfigMessage.parseFrom(bytes(out -> {
            out.writeString(9, "unknown");
            out.writeInt32(1, 42);
            out.writeInt32(2, 7);
        }), null);
        assertEquals(42, ints.getValue());
        // Parsing fills a new instance, so the default still reads 0 after the parse above.
        assertEquals(0, IntConfigMessage.getDefaultInstance().getValue());
        ProtoMessageWithPayload payload = ProtoMessageWithPayload.parseFrom(bytes(out -> {
            out.writeInt32(1, 3);
            out.writeByteArray(2, new byte[]{1, 2});
        }), new ExtensionRegistry());
        assertEquals(3, payload.getType());
        assertEquals(ByteString.copyFrom(new byte[]{1, 2}), payload.getPayload());
        // The nested message is written as its own bytes and then embedded as length-delimited
        // field 1, so parsing must recurse into it to read 5.
        ByteString nested = bytes(out -> out.writeInt32(1, 5));
        NestedConfigMessage config = NestedConfigMessage.parseFrom(bytes(out -> out.writeByteArray(1, nested.toByteArray())), null);
        assertEquals(5, config.getConfig().getValue());
        // Empty input sets no field; the test expects the payload's starting value to be the
        // ByteString.EMPTY object itself.
        assertSame(ByteString.EMPTY, ProtoMessageWithPayload.parseFrom(ByteString.EMPTY, null).getPayload());
    }

    @Test
    public void settersSetWhatGettersRead() {
        IntConfigMessage ints = IntConfigMessage.newBuilder().instance;
        IntConfigMessage.setValue(ints, 9);
        assertEquals(9, ints.getValue());
        NestedConfigMessage config = NestedConfigMessage.newBuilder().instance;
        assertSame(NestedConfig.getDefaultInstance(), config.getConfig());
        // Method 4 yields a new NestedConfig distinct from the default, so the assertSame below
        // proves the setter stores the given object.
        NestedConfig own = (NestedConfig) NestedConfig.getDefaultInstance().dynamicMethod(4, null, null);
        NestedConfigMessage.setConfig(config, own);
        assertSame(own, config.getConfig());
        ProtoMessageWithAd ad = ProtoMessageWithAd.newBuilder().instance;
        assertFalse(ad.hasAd());
        assertSame(AdMessage.getDefaultInstance(), ad.getAd());
        // Setting the default AdMessage still turns hasAd true, so presence is tracked apart from
        // which object is held.
        ProtoMessageWithAd.setAd(ad, AdMessage.getDefaultInstance());
        assertTrue(ad.hasAd());
        ProtoMessageWithAd.setValue(ad, 4);
        assertEquals(4, ad.getValue());
        ProtoMessageWithPayload payload = new ProtoMessageWithPayload();
        ProtoMessageWithPayload.setPayload(payload, ByteString.copyFrom(new byte[]{8}));
        assertEquals(ByteString.copyFrom(new byte[]{8}), payload.getPayload());
        ProtoMessageWithPayload.setType(payload, 3);
        assertEquals(3, payload.getType());
    }

    @Test
    public void typeAndFormatReadThroughTheirCodes() throws IOException {
        ProtoMessageWithAd ad = ProtoMessageWithAd.newBuilder().instance;
        ProtoMessageWithAd.setFormat(ad, 4);
        assertEquals(4, ad.getFormat());
        ProtoMessageWithAd.setType(ad, 4);
        assertEquals(4, ad.getType());
        ProtoMessageWithAd parsed = ProtoMessageWithAd.getDefaultInstance();
        // Raw 99 on fields 2 and 4 is not a known code; the test expects both getters to report 1
        // for it.
        parsed = (ProtoMessageWithAd) LiteMessage.parseMessage(parsed, bytes(out -> {
            out.writeInt32(2, 99);
            out.writeInt32(4, 99);
        }), null);
        assertEquals(1, parsed.getType());
        assertEquals(1, parsed.getFormat());
    }
}
