/*
 * Returns the config it was built with.
 */
package unnamed;

/** Stand-in for the ad SDK's provider of the ad id settings. */
public final class AdIdConfigProvider implements ComponentProvider {
    public final AdIdConfig adIdConfig;

    public AdIdConfigProvider(AdIdConfig adIdConfig) {
        this.adIdConfig = adIdConfig;
    }

    public AdIdConfig getAdIdConfig() {
        return this.adIdConfig;
    }
}
