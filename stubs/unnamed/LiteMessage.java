/*
 * Parses by reflection, not from a schema: only int, ByteString and registered message fields are
 * read, and a tag whose wire type does not match is skipped.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the protobuf lite runtime's message base. dynamicMethod numbers: 1 memoized
 * is-initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance. Parsing
 * reads the wire format; field number n goes to the n-th instance field in declaration order.
 */
public abstract class LiteMessage {
    public static final Map<Class<?>, LiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, LiteMessage instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public static Object newMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        return objects;
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    public final Object createBuilder() {
        return dynamicMethod(5, null, null);
    }

    public static LiteMessage parseMessage(LiteMessage defaultInstance, ByteString bytes, ExtensionRegistry registry) {
        LiteMessage message = (LiteMessage) defaultInstance.dynamicMethod(4, null, null);
        List<Field> fields = new ArrayList<>();
        for (Field field : message.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        try {
            CodedInputStream in = bytes.newCodedInput();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                int number = WireFormat.getTagFieldNumber(tag);
                // Example: a message whose only field is value_ has size 1, so field 9 gets null
                // and is skipped.
                Field field = number <= fields.size() ? fields.get(number - 1) : null;
                Class<?> type = field == null ? null : field.getType();
                int wireType = type == int.class ? WireFormat.WIRETYPE_VARINT : WireFormat.WIRETYPE_LENGTH_DELIMITED;
                if (field == null || WireFormat.getTagWireType(tag) != wireType) {
                    in.skipField(tag);
                } else if (type == int.class) {
                    field.setInt(message, in.readInt32());
                } else if (type == ByteString.class) {
                    field.set(message, in.readBytes());
                } else {
                    Class.forName(type.getName(), true, type.getClassLoader());
                    field.set(message, parseMessage(DEFAULT_INSTANCES.get(type), in.readBytes(), registry));
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot parse " + message.getClass().getSimpleName(), e);
        }
        return message;
    }
}
