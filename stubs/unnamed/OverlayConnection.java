/*
 * getService hands back the held service directly.
 */
package unnamed;

/** Stand-in for Play services' connection: Play services cannot be had, it holds an in-process service. */
public final class OverlayConnection {
    public final OverlayService service;

    public OverlayConnection(OverlayService service) {
        this.service = service;
    }

    public static OverlayService getService(OverlayConnection connection) {
        return connection.service;
    }
}
