package unnamed;

/** Stand-in for the ad SDK's adapter module type. */
public final class AdapterModule {
}
