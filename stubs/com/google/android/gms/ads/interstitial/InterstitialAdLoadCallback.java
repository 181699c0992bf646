/*
 * An interface here; the SDK's is an abstract class.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the ad network's interstitial load callback. */
public interface InterstitialAdLoadCallback {
    void onAdFailedToLoad(LoadAdError error);

    void onAdLoaded(InterstitialAd interstitialAd);
}
