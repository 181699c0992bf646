/*
 * Only holds its listener.
 */
package unnamed;

/** Stand-in for the network library's error listener that forwards to a response listener. */
public final class ErrorForwarder {
    public final ResponseListener listener;

    public ErrorForwarder(ResponseListener listener) {
        this.listener = listener;
    }
}
