/*
 * The constructor's argument is ignored.
 */
package unnamed;

/** Stand-in for the protobuf lite runtime's builder of ProtoMessageWithPayload: it builds on a new instance. */
public final class ProtoMessageWithPayloadBuilder {
    public final ProtoMessageWithPayload instance = (ProtoMessageWithPayload) ProtoMessageWithPayload.getDefaultInstance().dynamicMethod(4, null, null);

    public ProtoMessageWithPayloadBuilder(Object unused) {
    }
}
