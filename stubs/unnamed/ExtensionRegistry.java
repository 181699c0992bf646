package unnamed;

/** Stand-in for the protobuf lite runtime's extension registry; these messages have no extensions. */
public final class ExtensionRegistry {
}
