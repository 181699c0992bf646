/*
 * The constructor's argument is ignored.
 */
package unnamed;

/** Stand-in for the protobuf lite runtime's builder of IntConfigMessage: it builds on a new instance. */
public final class IntConfigMessageBuilder {
    public final IntConfigMessage instance = (IntConfigMessage) IntConfigMessage.getDefaultInstance().dynamicMethod(4, null, null);

    public IntConfigMessageBuilder(Object unused) {
    }
}
