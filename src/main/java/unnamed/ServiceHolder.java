/*
 * Holds one ManagedService reference for whoever passes the holder around.
 */
package unnamed;

public final class ServiceHolder {
    public ServiceHolder(ManagedService service) {
        this.service = service;
    }
    public final ManagedService service;
}
