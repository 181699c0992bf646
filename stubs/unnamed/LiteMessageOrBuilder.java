package unnamed;

/** Stand-in for the protobuf lite runtime's message-or-builder type. */
public interface LiteMessageOrBuilder {
}
