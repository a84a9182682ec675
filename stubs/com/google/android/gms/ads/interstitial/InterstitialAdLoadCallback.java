// Stand-in for the Google Mobile Ads SDK, which no served registry has: the load callback of an
// AdMob interstitial.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
