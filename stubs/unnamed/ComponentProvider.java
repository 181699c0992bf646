package unnamed;

/** Stand-in for the ad SDK's dependency provider type. */
public interface ComponentProvider {
}
