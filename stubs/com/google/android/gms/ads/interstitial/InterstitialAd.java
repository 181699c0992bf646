/*
 * load reads fill at call time; its answer runs only when the main looper does.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the ad network's interstitial ad. No ad network is reachable here: a load answers
 * a failure, unless a test's own call sets fill, when it delivers an ad that records being shown.
 */
public final class InterstitialAd {
    public static boolean fill;
    public final String adUnit;
    public int shown;

    public InterstitialAd(String adUnit) {
        this.adUnit = adUnit;
    }

    /** Loads an interstitial and answers on the main thread. */
    public static void load(Context context, String adUnit, AdRequest request, InterstitialAdLoadCallback callback) {
        boolean loaded = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loaded) {
                callback.onAdLoaded(new InterstitialAd(adUnit));
            } else {
                callback.onAdFailedToLoad(new LoadAdError(2, "No ad network is reachable for " + adUnit));
            }
        });
    }

    /** Shows the ad over the activity. */
    public void show(Activity activity) {
        // Only counts; nothing is displayed.
        this.shown++;
    }
}
