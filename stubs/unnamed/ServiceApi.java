package unnamed;

/** Stand-in for Play services' API type. */
public interface ServiceApi {
    interface Client {
    }
}
