package unnamed;

/** Stand-in for Play services' result type. */
public interface RemoteResult {
}
