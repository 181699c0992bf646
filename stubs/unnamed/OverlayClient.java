/*
 * Only holds its connection.
 */
package unnamed;

/** Stand-in for Play services' overlay client: holds its connection. */
public class OverlayClient {
    public final OverlayConnection connection;

    public OverlayClient(OverlayConnection connection) {
        this.connection = connection;
    }
}
