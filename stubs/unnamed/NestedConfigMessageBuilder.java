/*
 * The constructor's argument is ignored.
 */
package unnamed;

/** Stand-in for the protobuf lite runtime's builder of NestedConfigMessage: it builds on a new instance. */
public final class NestedConfigMessageBuilder {
    public final NestedConfigMessage instance = (NestedConfigMessage) NestedConfigMessage.getDefaultInstance().dynamicMethod(4, null, null);

    public NestedConfigMessageBuilder(Object unused) {
    }
}
