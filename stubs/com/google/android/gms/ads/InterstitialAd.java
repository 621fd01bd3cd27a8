// Stand-in for the Google Mobile Ads interstitial ad: no ad service here, so it never loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    // Sets the ad unit id.
    public void a(String unitId) {
    }

    // Loads an ad: nothing to load.
    public void a(AdRequest request) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    // Whether an ad is loaded: never.
    public boolean a() {
        return false;
    }

    // Shows the loaded ad: there is none.
    public void b() {
    }
}
