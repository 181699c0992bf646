/*
 * Adds get to the provider type.
 */
package unnamed;

/** Stand-in for the ad SDK's provider that makes its object. */
public interface ComponentFactory extends ComponentProvider {
    Object get();
}
