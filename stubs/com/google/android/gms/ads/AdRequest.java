/*
 * Its builder has only build, with no setters.
 */
package com.google.android.gms.ads;

/** Stand-in for the ad network's ad request; no ad network is reachable here. */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
