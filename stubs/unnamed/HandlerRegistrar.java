package unnamed;

/** Stand-in for the ad SDK's registrar type. */
public interface HandlerRegistrar {
}
