/*
 * The constructor's argument is ignored.
 */
package unnamed;

/** Stand-in for the protobuf lite runtime's builder of ProtoMessageWithAd: it builds on a new instance. */
public final class ProtoMessageWithAdBuilder {
    public final ProtoMessageWithAd instance = (ProtoMessageWithAd) ProtoMessageWithAd.getDefaultInstance().dynamicMethod(4, null, null);

    public ProtoMessageWithAdBuilder(Object unused) {
    }
}
