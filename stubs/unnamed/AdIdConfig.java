/*
 * Holds only the ad id.
 */
package unnamed;

/** Stand-in for the ad SDK's ad id settings. */
public final class AdIdConfig {
    public final String adId;

    public AdIdConfig(String adId) {
        this.adId = adId;
    }
}
