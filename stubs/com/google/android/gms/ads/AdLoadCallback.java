// Stand-in for the Google Mobile Ads SDK, which no served registry has: the base of the full-screen ads'
// load callbacks (interstitial, app open).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
