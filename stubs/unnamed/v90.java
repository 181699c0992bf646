package unnamed;

/** Stand-in for the ad network's interstitial load callback. */
public interface v90 {
    /** The load failed. */
    void a(qx error);

    /** The ad was loaded. */
    void b(u90 interstitialAd);
}
