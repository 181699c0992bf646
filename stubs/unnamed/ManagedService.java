package unnamed;

/** Stand-in for the runtime library's managed service type. */
public interface ManagedService {
}
